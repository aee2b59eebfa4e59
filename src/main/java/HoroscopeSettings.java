/**
 * Numeric ids for page and menu pictures, held in changeable static fields.
 */
public final class HoroscopeSettings {
    public static int overviewResourceId = 1;
    public static int traitsResourceId = 4;
    public static int manResourceId = 7;
    public static int menuResourceId = 10;
    public static int menuFocusResourceId = 11;
}
