/*
 * Holds one shared PhoneSupportNavActions, created once when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class PhoneSupportNavActionsHolder {

   public static final PhoneSupportNavActions instance;


   static {
      instance = new PhoneSupportNavActions(null);
   }
}
