/*
 * Holds one shared HelpAndSupportDirections instance, created on first class load.
 */
package app.sidemenu.callbacks;

public abstract class HelpAndSupportDirectionsHolder {
    public static final HelpAndSupportDirections directions = new HelpAndSupportDirections(null);
}
