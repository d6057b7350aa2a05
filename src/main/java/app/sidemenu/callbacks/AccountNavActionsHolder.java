/*
 * Holds one shared AccountNavActions instance, created once when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class AccountNavActionsHolder {

   public static final AccountNavActions instance;


   static {
      instance = new AccountNavActions(null);
   }
}
