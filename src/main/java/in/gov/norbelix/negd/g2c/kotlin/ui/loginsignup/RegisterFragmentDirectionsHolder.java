package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

/**
 * Holds the one shared RegisterFragmentDirections instance used to build its actions.
 */
public abstract class RegisterFragmentDirectionsHolder {
    public static final RegisterFragmentDirections companion = new RegisterFragmentDirections(null);
}
