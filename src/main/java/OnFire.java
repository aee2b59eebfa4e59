/*
 * The MIDlet entry point: it shows a list of translated page names and opens the chosen page on
 * the display. Selecting an entry builds a page from TaurusHoroscope, the shared menu command
 * returns to the list, and Exit ends the MIDlet. The display is registered with DisplayHelper in
 * startApp, which every later show depends on.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class OnFire extends MIDlet implements CommandListener {
    /**
     * Set in the constructor so other code and tests can reach the running MIDlet.
     */
    public static OnFire instance;

    // Page ids follow the section texts in TaurusHoroscope (1 overview ... 9 dating); only these three are used
    private static int[] pageIds = new int[]{1, 4, 7};
    /**
     * Parallel to pageIds by index; the names are translated when the menu is built.
     */
    private static String[] pageNames = new String[]{"Horoscope 2009", "Traits", "Man"};

    Command exitCommand = new Command("Exit", Command.EXIT, 1);
    List menu;

    public OnFire() {
        instance = this;
    }

    protected void startApp() {
        DisplayHelper.getInstance(Display.getDisplay(this));
        // startApp runs again after a pause, so the list is built only once.
        if (menu == null) {
            menu = new List(TaurusHoroscope.appName, List.IMPLICIT);
            for (int i = 0; i < pageIds.length; i++) menu.append(Localizer.translate(pageNames[i]), null);
            menu.addCommand(exitCommand);
            menu.setCommandListener(this);
        }
        show(menu);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == List.SELECT_COMMAND) {
            int i = menu.getSelectedIndex();
            // The list index picks the page id, and the translated entry text is passed along with
            // it.
            show(TaurusHoroscope.createHoroscopePage(this, pageIds[i], 0, menu.getString(i)));
        } else if (command == CommandHolder.menuCommand) {
            show(menu);
        } else if (command == exitCommand) {
            notifyDestroyed();
        }
    }

    private void show(Displayable displayable) {
        // Passing null reuses the display stored by startApp, so startApp must have run first.
        DisplayHelper.getInstance(null).display.setCurrent(displayable);
    }
}
