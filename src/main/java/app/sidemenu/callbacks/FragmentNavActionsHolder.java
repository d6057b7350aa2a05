/*
 * Holds one shared FragmentNavActions, created once when the class initializes.
 */
package app.sidemenu.callbacks;

public abstract class FragmentNavActionsHolder {

   public static final FragmentNavActions instance;


   static {
      instance = new FragmentNavActions(null);
   }
}
