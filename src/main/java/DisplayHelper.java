import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class DisplayHelper {
    public static int textColor = TaurusHoroscope.colorBlack;
    public static Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private static DisplayHelper instance;
    public Display display;
    // Never shown: it tells the width that a page is painted in, the same as a ContentForm's
    private Canvas canvas = new Canvas() {
        protected void paint(Graphics g) {
        }
    };

    /**
     * Creates the single instance on first call. A null display keeps the one set earlier, so only
     * startApp needs to pass one.
     */
    public static DisplayHelper getInstance(Display display) {
        if (instance == null) instance = new DisplayHelper();
        if (display != null) instance.display = display;
        return instance;
    }

    public int getWidth() {
        return canvas.getWidth();
    }
}
