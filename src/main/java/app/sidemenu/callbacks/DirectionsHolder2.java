/*
 * Exposes one shared OtpFragmentDirections instance, created when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class DirectionsHolder2 {
  public static final OtpFragmentDirections INSTANCE = new OtpFragmentDirections(null);
}
