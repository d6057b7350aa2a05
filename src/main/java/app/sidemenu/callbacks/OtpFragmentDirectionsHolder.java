/*
 * Holds a single OtpFragmentDirections instance created once at class initialization.
 */
package app.sidemenu.callbacks;

public abstract class OtpFragmentDirectionsHolder {
	
	public static final OtpFragmentDirections INSTANCE = new OtpFragmentDirections(null);
}
