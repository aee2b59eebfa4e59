/*
 * Starts OnFire in a headless emulator under a German locale and drives it by calling
 * commandAction and keyPressed directly. All tests share one running MIDlet and its display, and
 * they run in name order, so the numeric prefixes fix the order: page tests come before the exit
 * test. Waits are done by polling every 50 ms for up to 100 tries.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The real app, started once as the phone starts it; Exit goes last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OnFireTest {
    private static Display display;

    @BeforeClass
    public static void start() throws Exception {
        // The locale must be set before the app starts, because Localizer reads it once on its
        // first lookup; "de-DE" selects the German file.
        System.setProperty("microedition.locale", "de-DE");
        org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "OnFire"});
        // Waits up to five seconds for the MIDlet's constructor to set instance.
        for (int i = 0; i < 100 && OnFire.instance == null; i++) Thread.sleep(50);
        display = Display.getDisplay(OnFire.instance);
        // Blocks until something, the menu, is on screen before any test runs.
        waitForChange(null);
    }

    private static Displayable waitForChange(Displayable before) throws InterruptedException {
        // After the time runs out it returns whatever is current, so a page that never appears
        // shows up as a failed cast or assertion, not as a hang.
        for (int i = 0; i < 100 && (display.getCurrent() == before || display.getCurrent() == null); i++) Thread.sleep(50);
        return display.getCurrent();
    }

    private static ContentForm open(int entry) throws InterruptedException {
        List menu = OnFire.instance.menu;
        // Selecting the entry and then sending SELECT_COMMAND does what choosing it on the phone
        // does.
        menu.setSelectedIndex(entry, true);
        Displayable before = display.getCurrent();
        OnFire.instance.commandAction(List.SELECT_COMMAND, menu);
        return (ContentForm) waitForChange(before);
    }

    private static ContentItem item(ContentForm form, int index) {
        return (ContentItem) form.items.elementAt(index);
    }

    private static void press(ContentForm form, int gameAction) {
        // keyPressed takes a device key code, so the game action is mapped back through the canvas
        // first.
        form.keyPressed(form.getKeyCode(gameAction));
    }

    @Test
    public void test1StartShowsMenu() {
        List menu = (List) display.getCurrent();
        // The title comes from appName untranslated; these two entries are expected to stay in
        // English, while entry 0 is checked in German later.
        assertEquals("Taurus 2009", menu.getTitle());
        assertEquals(3, menu.size());
        assertEquals("Traits", menu.getString(1));
        assertEquals("Man", menu.getString(2));
    }

    @Test
    public void test2ReadSection() throws Exception {
        ContentForm form = open(0);
        assertEquals("Horoskop 2009", form.getTitle());
        assertEquals(6, form.items.size());
        assertEquals(TaurusHoroscope.signDescriptions[0], item(form, 0).text);
        assertNotNull(item(form, 1).resource);
        assertEquals(TaurusHoroscope.signDescriptions[3], item(form, 4).text);
        assertSame(CommandHolder.menuCommand, item(form, 5).command);
        ContentItem paragraph = item(form, 0);
        assertTrue(paragraph.getLines().size() > 3);
        for (int i = 0; i < paragraph.getLines().size(); i++) {
            String line = (String) paragraph.getLines().elementAt(i);
            // Each wrapped line must fit the screen width less both paddings, which is the limit
            // getLines wraps against.
            assertTrue(line, DisplayHelper.textFont.stringWidth(line) <= form.getWidth() - 2 * paragraph.padding);
        }
    }

    @Test
    public void test3MoveThroughPageAndBack() throws Exception {
        ContentForm form = open(0);
        int presses = 0;
        while (form.focus < form.items.size() - 1 && presses++ < 200) press(form, Canvas.DOWN);
        assertEquals(form.items.size() - 1, form.focus);
        // the long paragraphs took line steps before the focus moved on
        assertTrue(presses > form.items.size());
        int end = form.scroll;
        press(form, Canvas.DOWN);
        // At the end of the content with no enabled item below, DOWN's line step is clamped, so
        // scroll stays put.
        assertEquals(end, form.scroll);
        ContentItem trailing = new ContentItem();
        trailing.setText("End", DisplayHelper.textFont, null, 0);
        // A new item is not enabled, so focus can't reach it, but it adds height below, which lets
        // the next DOWN scroll a line.
        form.addItem(trailing);
        press(form, Canvas.DOWN);
        assertTrue(form.scroll > end);
        while (form.scroll > 0 && presses-- > 0) press(form, Canvas.UP);
        assertEquals(0, form.scroll);
        assertEquals(0, form.focus);
    }

    @Test
    public void test4MenuButtonGoesBackToMenu() throws Exception {
        ContentForm form = open(2);
        while (form.focus < form.items.size() - 1) press(form, Canvas.DOWN);
        // The last item carries the menu command (as checked in test2), so FIRE sends it on and
        // the menu comes back.
        press(form, Canvas.FIRE);
        assertSame(OnFire.instance.menu, waitForChange(form));
    }

    @Test
    public void test5LocalizedTexts() throws Exception {
        assertEquals("Horoskop 2009", OnFire.instance.menu.getString(0));
        ContentForm form = open(1);
        assertEquals("Stärken des Stiers:", item(form, 0).text);
        // Lines missing from the German file come back in English.
        assertEquals("- Dependable", item(form, 3).text);
        assertEquals("Menü", item(form, form.items.size() - 1).label);
    }

    @Test
    public void test6PageOpensWithoutItsPicture() throws Exception {
        // With ids that name no picture, the page must still open with null images; the finally
        // block puts the ids back because the statics are shared with later tests.
        HoroscopeSettings.manResourceId = 99;
        HoroscopeSettings.menuResourceId = 99;
        try {
            ContentForm form = open(2);
            assertNull(item(form, 1).resource);
            assertNull(item(form, 3).resource);
        } finally {
            HoroscopeSettings.manResourceId = 7;
            HoroscopeSettings.menuResourceId = 10;
        }
    }

    @Test
    public void test9ExitEndsTheApp() throws Exception {
        OnFire.instance.commandAction(OnFire.instance.exitCommand, OnFire.instance.menu);
        // Waits up to five seconds for the emulator to drop the MIDlet after notifyDestroyed.
        for (int i = 0; i < 100 && org.microemu.MIDletBridge.getCurrentMIDlet() == OnFire.instance; i++) Thread.sleep(50);
        assertTrue(org.microemu.MIDletBridge.getCurrentMIDlet() != OnFire.instance);
    }
}
