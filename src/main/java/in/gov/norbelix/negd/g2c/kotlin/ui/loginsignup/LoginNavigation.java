/*
 * Holds one shared LoginNavDirections instance used to build login actions.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

public abstract class LoginNavigation {
   public static final LoginNavDirections actions = new LoginNavDirections(null);
}
