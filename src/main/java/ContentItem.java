/*
 * A single block of a page: an optional image (swapped for a focus image while focused), an
 * optional label centred beside it, and text wrapped into lines. Its height is the padding, the
 * image or label band, and one font line per wrapped line. The text is wrapped only once, by
 * greedy word filling against the width less the padding on both sides. That makes width, padding,
 * text and font inputs that must be set before the first getHeight or paint.
 */
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ContentItem {
    public boolean enabled;
    public Image resource;
    public Image focusResource;
    public int width;
    public int padding;
    public int alignment;
    public Integer color;
    public boolean showBorder = true;
    public int fontSize;
    public int fontStyle;
    public int style;

    Command command;
    CommandListener listener;
    String text;
    String label;
    private Font font = DisplayHelper.textFont;
    /**
     * Cache of the wrapped lines; it stays null until getLines first runs.
     */
    private Vector lines;

    public void setText(String text, Font font, Integer color, int alignment) {
        this.text = text;
        this.font = font;
        this.color = color;
        this.alignment = alignment;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    // The text wrapped into lines that fit width less twice padding, once the item is laid out
    Vector getLines() {
        // The lines are built once and then kept, so text, font, width or padding set later does
        // not change them.
        if (lines == null) {
            lines = new Vector();
            String line = "";
            for (int start = 0; text != null && start < text.length(); ) {
                int end = text.indexOf(' ', start);
                if (end < 0) end = text.length();
                String word = text.substring(start, end);
                // A word joins the line only while the line fits; with width 100 and padding 5,
                // the limit is 90 pixels. A word wider than that still goes alone on a line,
                // because an empty line always takes the next word.
                if (line.length() > 0 && font.stringWidth(line + " " + word) > width - 2 * padding) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = line.length() == 0 ? word : line + " " + word;
                }
                // Skips past the space; at the last word, end equals the length, so the loop ends.
                start = end + 1;
            }
            if (line.length() > 0) lines.addElement(line);
        }
        return lines;
    }

    private int getImageHeight() {
        int height = resource == null ? 0 : resource.getHeight();
        // The label shares the image's band, so the band is at least one font line tall.
        return label == null ? height : Math.max(height, font.getHeight());
    }

    public int getHeight() {
        return 2 * padding + getImageHeight() + getLines().size() * font.getHeight();
    }

    public void paint(Graphics g, int y, int areaWidth, boolean focused) {
        // Alignment 1 centres everything on the middle of the area; every other value draws at the
        // left padding.
        int x = alignment == 1 ? areaWidth / 2 : padding;
        int anchor = Graphics.TOP | (alignment == 1 ? Graphics.HCENTER : Graphics.LEFT);
        int top = y + padding;
        Image image = focused && focusResource != null ? focusResource : resource;
        if (image != null) g.drawImage(image, x, top, anchor);
        g.setColor(color == null ? DisplayHelper.textColor : color.intValue());
        g.setFont(font);
        // Vertically centres the label in the band; a 40-pixel image with a 14-pixel font puts the
        // label 13 pixels down.
        if (label != null) g.drawString(label, x, top + (getImageHeight() - font.getHeight()) / 2, anchor);
        top += getImageHeight();
        for (int i = 0; i < getLines().size(); i++) {
            // This reads the field directly, which works because the loop condition has already
            // called getLines and filled it.
            g.drawString((String) lines.elementAt(i), x, top, anchor);
            top += font.getHeight();
        }
        // The focus border spans the full area width and the item's height, padding included.
        if (focused && showBorder) g.drawRect(0, y, areaWidth - 1, getHeight() - 1);
    }
}
