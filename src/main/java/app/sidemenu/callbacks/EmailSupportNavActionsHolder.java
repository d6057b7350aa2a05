/*
 * Holds one shared EmailSupportNavActions, created once when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class EmailSupportNavActionsHolder {

   public static final EmailSupportNavActions instance;


   static {
      instance = new EmailSupportNavActions(null);
   }
}
