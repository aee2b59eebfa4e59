import java.io.IOException;
import javax.microedition.lcdui.Image;

public final class ImageLoader {
    // The image resource /<name>.png of the jar, or null where it can't be read
    public static Image load(String name) {
        try {
            // The leading slash makes the path absolute from the jar root.
            return Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            return null;
        }
    }
}
