/*
 * Shares one Command that OnFire answers by showing its menu again.
 */
import javax.microedition.lcdui.Command;

public final class CommandHolder {
    public static Command menuCommand;
}
