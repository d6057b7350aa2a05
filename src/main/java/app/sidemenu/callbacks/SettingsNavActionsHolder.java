package app.sidemenu.callbacks;

public abstract class SettingsNavActionsHolder {

   public static final SettingsNavActions instance;


   static {
      instance = new SettingsNavActions(null);
   }
}
