/*
 * Holds one shared ForgotMpinDirections instance, created when this class loads.
 */
package app.sidemenu.callbacks;

public abstract class DirectionsHolder {
    public static final ForgotMpinDirections DEFAULT = new ForgotMpinDirections(null);
}
