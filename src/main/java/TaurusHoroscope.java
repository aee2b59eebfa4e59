/*
 * Builds the scrollable content pages of a Taurus horoscope application from fixed text tables. A
 * static initializer fills the trait and man text arrays when the class loads, and the sign
 * descriptions are set where they are declared. createHoroscopePage picks one array by page id and
 * turns each non-null entry into a text item through createTextItem. It inserts a picture item
 * through appendPictureItem after the entry at the requested index, then closes the page with the
 * item from createMenuItem, whose command and listener route selection back to the caller.
 * Colours, fonts and image resource ids come from HoroscopeSettings and DisplayHelper.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;

public final class TaurusHoroscope {
    /**
     * Colours are packed as 0xRRGGBB ints; white and the highlight colour hold the same value, and
     * all three fields are public and mutable.
     */
    public static int colorWhite = 0xFFFFFF;
    public static int highlightColor = 0xFFFFFF;
    public static int colorBlack = 0;

    public static String appName = "Taurus 2009";
    public static String websiteUrl = "http://www.zodiac-portal.example/m/index.php?hl=en";
    /**
     * The label is passed through Localizer.translate when the menu item is built, so this is the
     * source text that gets translated.
     */
    private static String menuLabel = "Menu";

    /**
     * These are the paragraphs for page id 1. The empty third entry is not null, so it still
     * becomes a text item and takes up an index that picturePosition counts.
     */
    public static String[] signDescriptions = new String[]{
        "It's time to celebrate yourself, Taurus! You are pouring yourself into your life's mission and rejuvenating yourself with abundant thinking, which attracts great things to you. You're diligently creating a public arena where opportunities will emerge for you to be a teacher or messenger. Engagements for speaking, writing and sharing your thoughts will open up. Other people will be inspired by your enthusiasm and insight, and will support you in accomplishing your goals.",
        "Taurus's excitement radiates more than ever this year, bringing with it a magnificent energy the world has been lacking. As you embrace the power of your heart and spirit, you are allowing yourself to transform and align with a universal energy source. You discover the space for your creativity to flow and abundantly bring the truth of your being into the world. Your focus on your connection with a higher purpose brings out the best in you and refines your self-expression.",
        "",
        "You appreciate all the expansive shifts that are taking place in your life, and you are learning to break up routines and old patterns of rigidity. This allows you a new level of awareness and acceptance of your ultimate purpose. Pay attention to what has heart and meaning. Express your truth and you will advance. You will find avenues to bring your talents and belief systems to philanthropic endeavors. By the end of the year, you will be able to slow down a bit and find more time to enjoy the new you that you have created."
    };

    /**
     * Set in the static block below, which runs at class initialization and so before
     * createHoroscopePage can read it. The empty strings become spacer items under each heading.
     */
    public static String[] traitKeywords;
    /**
     * Page id 7 reads this array; like traitKeywords, it is filled by the static block.
     */
    public static String[] manDescriptions;

    // Only the traits and man texts are kept in fields; the other section texts are built here but never used
    static {
    // Work
    String[] finance = new String[]{"You will discover new ways to regenerate your finances this year, as you let go of blocks and fears that are holding you back. Rethink your belief that you have to work hard for money; as you evolve spiritually, you will find that this thinking no longer serves you. As you step into your creative flow, work and finances become much easier for you. You realize that you're able to manifest a dependable income when you just allow your talents to flow. As you learn to do what excites you, your enthusiasm will overflow and new opportunities will come your way. Trust that your ideas will tap into profitable avenues. When you stop placing restrictions on yourself, you will be able to move ahead and gain amazing benefits.",
"You enjoy giving outwardly and being in the public eye, and your life-long pursuit of developing your creative talents now has a new venue for manifestation. As you embrace your power, opportunities open up for public speaking, writing, performing and sharing visionary ideas with others. Through your work, you will most likely be helping people to achieve their own creative connection and a higher purpose in life. Your integrity and energy is shifting, and others are inspired by your wholeness and beauty.",
"",
"The fruits of your work relationships will increase by leaps and bounds this year. Any endeavors you undertake will be very profitable, expansive and satisfying. As you open up to the creative avenues before you, you will earn bountifully, so surrender to the blissful adventure of walking down a satisfying career path!"};

    //Romance
    String[] romance = new String[]{"Success in your work life spills over to your romantic life. You are newly inspired as positive friendships develop and your loved ones express how feel about you. Their encouragement helps you feel more comfortable about expressing yourself romantically. Spontaneity can be challenging for you in romantic love, but your gifts are many and it's important for you to appreciate and love yourself so that it rubs off others and attracts the right person.",
"In recent years, you've been hesitant to trust your instincts when it comes to love, but that mindset doesn't serve you anymore. As you start surrendering to the notion of a one-on-one relationship, the right person will walk into your life. As you let the doors open on your romantic life, your home environment will become sunny and stable, and you'll find your personal relationships improving. By the end of the year, your romantic life will have taken on a whole new dimension. You will be singing with joy as you experience intense intimacy with your partner, leaving you content on an emotional level deeper than you've ever felt before.",
"",
"Much of the transformation happening to you romantically this year is about discovering how to be comfortable in larger fields of social existence and belief systems. As you expand your personal beliefs, you are also learning to trust others and connect more with the creative energy blossoming between you and everyone you meet -- especially your lover!"};

    //Traits
    traitKeywords = new String[]{"Taurus Strength Keywords:",
                                                                         "",
                                                                         "- Dependable",
                                                                         "- Persistent",
                                                                         "- Loyal",
                                                                         "- Patient",
                                                                         "- Generous",
                                                                         "Taurus Weakness Keywords:",
                                                                         "",
                                                                         "- Stubborn",
                                                                         "- Laziness",
                                                                         "- Possessive",
                                                                         "- Materialistic",
                                                                         "- Self-indulging"};
    //Personality
    String[] personality = new String[]{"Taurus is the one who has immense perseverance, even when others have given up, the Taurus rages on. Solid and persistent, just like the bull, which is Taurus' well suited symbol. Taurus's have a well known reputation for being stubborn, which is not necessarily a bad thing.",
"The stubborn streak can cause Taurus to butt heads and conflict with other strong character types. Taurus are not fond of change. They like the familiar and routine comfort of life. Taurus is easy going and not one to pick a fight but should some poor souls attempt to provoke Taurus, the wrath will be known, for they have a temper underneath the calm surface. Taurus are very responsive to their surroundings. They like decorations, color, anything that appeals to all the senses. Taurus like possessions and the Taurus home is nicely decorated with lots of things. Taurus are down to earth, they do not like gaudy, flashy or over the top things. They prefer comfortable and creative settings and objects. Taurus likes security, in every aspect of their lives from home, to love, to career. Taurus can be secretive, opinionated and stingy. Taurus tend to be self-indulgent and lazy, Taurus are master procrastinators of the astrology zodiac! They do however have a strong, persistent drive that comes to life when they chose, and no one would ever know that they are lazy. The secret to this is that their laziness is pushed aside when it comes to themselves. "};
    //Business
    String[] business = new String[]{"Taurus is a strong business person. Taurus is the one who has immense perseverance, even when others have given up, the Taurus rages on. They have a knack for finance and their financial advice is prized..",
"They know where money is to be made and have the ability to manipulate and set the path for their own success. Taurus are not frivolous spenders but they like to live lavishly and surround themselves with nice possessions and foods, which all adds up resulting in large spending habits. They will not spend all their money and cause their business to fail because if they do, their security and stability will be gone and this will cause them great stress."};
    //Man
    manDescriptions = new String[]{"The Taurus man is very sensible, he is not the man to sweep you off your feet. He is practical and down to earth. He wants a high quality woman, not a woman for one night. He will survey cautiously before he makes his approach. He is very patient when it comes to a relationship.",
"He will survey the situation and make sure the woman has something to offer him, before he offers himself. Taurus man is a romantic man, he will put his woman on a pedestal, protect her and cherish her. Once he has chosen his woman, he will be very generous, loyal and faithful. He is not a boring man, but he is not for the woman who craves adventure and excitement. Taurus man is for the woman who craves stability and comfort, he is an incredible provider and is a very fine choice as a partner for the right woman. He is in it for the long haul so commitment is no problem for this man."};
    //Woman
    String[] womanTraits = new String[]{"Taurus women are masters in the art of seduction. She will get what she wants but her patience is incredible, she will wait for what she wants She needs stability and security and will not tolerate a man who is not straight with her and leads her along with uncertainty in the future. ",
"She is the old-fashioned type, the type of woman who is associated with the drive-in soda shop days of the 60's. She is down to earth, protective, supportive, loving, devoted and loyal. She is openly affectionate in a relationship. Taurus women is perfect for the man who likes to be nurtured and pampered, providing you are loyal and devoted. She has a lot to give but she requires a lot in return. Remember, the Taurus woman is very sensitive although she might not seem so on the exterior. Court her and constantly try to impress her and you will win her heart and she will be yours. Cross a Taurus woman, and her temper will flare, she will become extremely stubborn. If you ever break her trust, it will be nearly impossible to gain it back again."};
    //Dating
    String[] dating = new String[]{"Do not attempt to rush into a relationship with Taurus. They are very patient and expect you to be so too. Make them laugh, if they are amused and entertained by you, they will enjoy being with you. ",
"The way to a Taurus' heart is through their stomachs. Cook for them or offer to take them to a fine upscale restaurant. Taurus enjoy talking about finance, business, money and material possessions."};
    }


    /**
     * Builds one page whose items appear in array order, followed by the menu item. Page ids 1, 4
     * and 7 select the overview, trait and man texts. The picture goes directly after the entry
     * whose index equals picturePosition. For example, with signDescriptions and picturePosition
     * 1, the order is paragraph 0, paragraph 1, picture, empty paragraph 2, paragraph 3, menu. A
     * negative position, or one at or past the array length, adds no picture.
     */
    public static ContentForm createHoroscopePage(OnFire parent, int pageId, int picturePosition, String title) {
        String[] paragraphs = null;
        String insertion = null;

            // Each case pairs a text array with the resource id of the picture for that page.
            switch (pageId) {
                case 1:
                    paragraphs = signDescriptions;
                    // The numeric resource id is turned into its decimal string, because that
                    // string is the name ImageLoader.load takes.
                    insertion = String.valueOf(HoroscopeSettings.overviewResourceId);
                    break;
                case 4:
                    paragraphs = traitKeywords;
                    insertion = String.valueOf(HoroscopeSettings.traitsResourceId);
                    break;
                case 7:
                    paragraphs = manDescriptions;
                    insertion = String.valueOf(HoroscopeSettings.manResourceId);
                    break;
                default:
                    break;
            }

        ContentForm form = new ContentForm();
        form.setTitle(title);
        // The handler is the shared OnFire.instance, not the parent argument; parent only becomes
        // the menu item's listener.
        form.handler = OnFire.instance;

        for (int i = 0; i < paragraphs.length; i++) {
            // Null entries are skipped, but the picture check below still runs for their index, so
            // picturePosition counts array slots rather than visible paragraphs.
            if (paragraphs[i] != null) {
                ContentItem oneParagraph = createTextItem(paragraphs[i]);
                // createTextItem leaves enabled unset, so every paragraph item is enabled here
                // before it is added.
                oneParagraph.enabled = true;
                form.addItem(oneParagraph);
                // Asks the VM to run garbage collection after each paragraph item is added; on
                // Java ME this call is only a request.
                System.gc();
            }

            // This check comes after the paragraph is added, so the picture lands below the
            // paragraph that shares its index.
            if (i == picturePosition) appendPictureItem(form, insertion);
        }
        // The menu item is added after the loop, so it always closes the page, whether or not a
        // picture was placed.
        form.addItem(createMenuItem(parent));

        return form;
    }

     /**
      * Builds the page-closing menu item, which has an icon, a translated label, a focus image and
      * a command with an empty label. Each call stores a new Command in the shared
      * CommandHolder.menuCommand. That field therefore always refers to the command of the most
      * recently built page, and earlier pages keep the older instances.
      */
     private static ContentItem createMenuItem(OnFire parent) {
        ContentItem pageMenuItem = new ContentItem();
        pageMenuItem.resource = ImageLoader.load(String.valueOf(HoroscopeSettings.menuResourceId));
        pageMenuItem.setLabel(Localizer.translate(menuLabel));
        // The command is of type EXIT with priority 0 and an empty label; the visible text comes
        // from the item label set above.
        CommandHolder.menuCommand = new Command("", Command.EXIT, 0);
        pageMenuItem.setCommand(CommandHolder.menuCommand);
        // parent receives this item's command, while the form itself reports to OnFire.instance.
        pageMenuItem.setListener(parent);
        pageMenuItem.alignment = 1;
        pageMenuItem.fontSize = 2;
        pageMenuItem.enabled = true;
        // The colour is boxed as an Integer, the type the color field takes, just as in the other
        // item builders.
        pageMenuItem.color = new Integer(0x7E664E);
        pageMenuItem.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        pageMenuItem.style = 2;
        pageMenuItem.showBorder = false;
        // This second image comes from a separate resource id, menuFocusResourceId, alongside the
        // normal icon loaded at the top.
        pageMenuItem.focusResource = ImageLoader.load(String.valueOf(HoroscopeSettings.menuFocusResourceId));
        return pageMenuItem;
     }

    /**
     * Appends a picture item as wide as the screen that displays the named resource.
     */
    private static void appendPictureItem(ContentForm form, String name) {
        ContentItem pictureItem = new ContentItem();
        // Width is taken from the DisplayHelper singleton at the time the item is built, so the
        // item takes the screen width current at that moment.
        pictureItem.width = DisplayHelper.getInstance(null).getWidth();
        // Only this load is guarded; on any exception the stack trace is printed, and the item is
        // still added with its resource unset.
        try {
            pictureItem.resource = ImageLoader.load(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pictureItem.fontSize = 0;
        pictureItem.fontStyle = 0;
        pictureItem.style = 0;
        // The colour comes from DisplayHelper.textColor, unlike text items, which use a fixed
        // colour.
        pictureItem.color = new Integer(DisplayHelper.textColor);
        pictureItem.enabled = true;
        form.addItem(pictureItem);
    }

    /**
     * Builds an unadded, not yet enabled paragraph item; createHoroscopePage enables it and adds
     * it to the form.
     */
    private static ContentItem createTextItem(String text) {
        ContentItem paragraph = new ContentItem();
        paragraph.width = DisplayHelper.getInstance(null).getWidth();
        // The text is translated before it is handed to setText with the shared
        // DisplayHelper.textFont, so the item holds the localized string, not the table entry.
        paragraph.setText(Localizer.translate(text), DisplayHelper.textFont, null, 0);
        paragraph.alignment = 0;
        paragraph.padding = 3;
        // Paragraph text uses this fixed 0xA77B0E colour instead of DisplayHelper.textColor.
        paragraph.color = new Integer(0xA77B0E);
        return paragraph;
    }
}
