/*
 * Turns English interface strings into the phone's language through a table that is filled from a
 * resource file on the first call. Any string without an entry, or any lookup when no file can be
 * read, returns the input unchanged.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

public final class Localizer {
    private static Hashtable table;

    // The text in the phone's language, from the lines text=translation of /lang/<language>.txt
    public static String translate(String text) {
        // The table exists before loading starts, so a failed or absent file leaves it empty and
        // loading is not tried again.
        if (table == null) {
            table = new Hashtable();
            load();
        }
        String translation = (String) table.get(text);
        return translation == null ? text : translation;
    }

    private static void load() {
        String locale = System.getProperty("microedition.locale");
        if (locale == null) return;
        // The language is the part before the first '-' or, failing that, '_': "de-DE" gives "de".
        int end = locale.indexOf('-');
        if (end < 0) end = locale.indexOf('_');
        String language = end < 0 ? locale : locale.substring(0, end);
        try {
            InputStream in = Localizer.class.getResourceAsStream("/lang/" + language + ".txt");
            if (in == null) return;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) data.write(b);
            in.close();
            // The file is read whole as bytes and then decoded as UTF-8, so texts like "Menü"
            // survive.
            String lines = new String(data.toByteArray(), "UTF-8");
            int start = 0;
            while (start < lines.length()) {
                int stop = lines.indexOf('\n', start);
                if (stop < 0) stop = lines.length();
                String line = lines.substring(start, stop);
                // Strips the carriage return of CRLF line endings so that it doesn't end up in the
                // translations.
                if (line.endsWith("\r")) line = line.substring(0, line.length() - 1);
                int equals = line.indexOf('=');
                // Lines with no '=' or with an empty key are skipped. Only the first '=' splits,
                // so a translation may contain '='; for a repeated key, the later line wins.
                if (equals > 0) table.put(line.substring(0, equals), line.substring(equals + 1));
                start = stop + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
