/*
 * A canvas that stacks items top to bottom, paints them shifted up by a pixel scroll offset, and
 * moves focus and scroll with the keys. Item heights are read anew on every call, so an item's top
 * is the sum of the heights above it. DOWN and UP first step a font line through a focused item
 * that runs past the screen edge, and only then hand focus to the next enabled item. FIRE sends
 * the focused item's command to that item's own listener, or to the form's handler when the item
 * has none.
 */
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;

public final class ContentForm extends Canvas {
    public CommandListener handler;
    Vector items = new Vector();
    /**
     * Index of the focused item; it stays -1 until an enabled item is added, and keys do nothing
     * while it is -1.
     */
    int focus = -1;
    /**
     * Pixels of content scrolled off the top; paint starts drawing at -scroll.
     */
    int scroll;

    public void addItem(ContentItem item) {
        items.addElement(item);
        // Only the first enabled item takes focus; later items leave it where it is.
        if (focus < 0 && item.enabled) focus = items.size() - 1;
    }

    private ContentItem getItem(int index) {
        return (ContentItem) items.elementAt(index);
    }

    private int getTop(int index) {
        int top = 0;
        for (int i = 0; i < index; i++) top += getItem(i).getHeight();
        return top;
    }

    protected void paint(Graphics g) {
        g.setColor(TaurusHoroscope.colorWhite);
        g.fillRect(0, 0, getWidth(), getHeight());
        int y = -scroll;
        for (int i = 0; i < items.size(); i++) {
            getItem(i).paint(g, y, getWidth(), i == focus);
            y += getItem(i).getHeight();
        }
    }

    protected void keyPressed(int keyCode) {
        if (focus < 0) return;
        int action = getGameAction(keyCode);
        ContentItem item = getItem(focus);
        int top = getTop(focus);
        int bottom = top + item.getHeight();
        int line = DisplayHelper.textFont.getHeight();
        if (action == DOWN) {
            // a line at a time through an item taller than the screen, then on to the next
            if (bottom > scroll + getHeight()) scroll = Math.min(scroll + line, bottom - getHeight());
            else moveFocus(1);
        } else if (action == UP) {
            // Mirror of DOWN: step up a line, but never above the focused item's top.
            if (top < scroll) scroll = Math.max(scroll - line, top);
            else moveFocus(-1);
        } else if (action == FIRE && item.command != null) {
            (item.listener != null ? item.listener : handler).commandAction(item.command, this);
        }
        repaint();
    }

    // Focus the previous or next enabled item and scroll it into view; with none, scroll a line on
    private void moveFocus(int step) {
        for (int i = focus + step; i >= 0 && i < items.size(); i += step) {
            if (getItem(i).enabled) {
                focus = i;
                int top = getTop(i);
                int bottom = top + getItem(i).getHeight();
                // The item overruns the bottom, so its bottom edge is aligned with the screen's,
                // but the view never scrolls past its top; an item taller than the screen
                // therefore opens at its top.
                if (bottom > scroll + getHeight()) scroll = Math.min(top, bottom - getHeight());
                // Entered from below: a short item is shown from its top, while a tall one shows
                // its last screenful, so further UP presses step back through it a line at a time.
                if (top < scroll) scroll = Math.max(top, bottom - getHeight());
                return;
            }
        }
        // No enabled item remains, so scroll one line, kept between 0 and total height minus
        // screen height; for example, with 500 pixels of content on a 300-pixel screen, scroll
        // stops at 200.
        scroll = Math.max(0, Math.min(scroll + step * DisplayHelper.textFont.getHeight(), getTop(items.size()) - getHeight()));
    }
}
