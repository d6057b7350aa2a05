/*
 * Abstract holder for one shared AccountRecoveryNavActions built with a null argument.
 */
package app.sidemenu.callbacks;

public abstract class SideMenuConstants {
    public static final AccountRecoveryNavActions defaults = new AccountRecoveryNavActions(null);
}
