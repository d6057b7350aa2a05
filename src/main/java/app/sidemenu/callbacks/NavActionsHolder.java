/*
 * Holds one shared AccountRecoveryFragmentDirections instance, built when this class loads.
 */
package app.sidemenu.callbacks;

public abstract class NavActionsHolder {
    public static final AccountRecoveryFragmentDirections DEFAULT = new AccountRecoveryFragmentDirections(null);
}
