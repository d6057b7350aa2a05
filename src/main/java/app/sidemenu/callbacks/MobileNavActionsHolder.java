/*
 * Holds one shared AddAlternateMobileNavActions, created once when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class MobileNavActionsHolder {

   public static final AddAlternateMobileNavActions instance;


   static {
      instance = new AddAlternateMobileNavActions(null);
   }
}
