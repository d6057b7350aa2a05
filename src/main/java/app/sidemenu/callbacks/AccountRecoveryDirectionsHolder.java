/*
 * Holds one shared AccountRecoveryDirections instance, created when the class is first loaded.
 */
package app.sidemenu.callbacks;

public abstract class AccountRecoveryDirectionsHolder {
    public static final AccountRecoveryDirections directions = new AccountRecoveryDirections(null);
}
