/*
 * Holds one shared ForgotMpinDirections instance, created on first class load.
 */
package app.sidemenu.callbacks;

public abstract class ForgotMpinDirectionsHolder {
    public static final ForgotMpinDirections directions = new ForgotMpinDirections(null);
}
