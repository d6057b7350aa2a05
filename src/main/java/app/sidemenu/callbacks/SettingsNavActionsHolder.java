/*
 * Holds one shared SettingsNavActions, created once when the class initializes, and offers its
 * settings navigation actions as static methods that forward to it.
 */
package app.sidemenu.callbacks;

import androidx.navigation.NavDirections;

public abstract class SettingsNavActionsHolder {

   public static final SettingsNavActions instance;


   static {
      instance = new SettingsNavActions(null);
   }

   // The same actions as static calls, for the callers that name them on this class.

   public static NavDirections actionSettingsFragmentToChangeMpinFragment(String isSetMpinNew) {
      // Every static method forwards to this single instance and keeps no state of its own.
      return instance.actionSettingsFragmentToChangeMpinFragment(isSetMpinNew);
   }

   public static NavDirections actionSettingsFragmentToLockScreenSecurity() {
      return instance.actionSettingsFragmentToLockScreenSecurity();
   }

   public static NavDirections actionSettingsFragmentToLoggedInSessionsFragment(String mobile) {
      return instance.actionSettingsFragmentToLoggedInSessionsFragment(mobile);
   }

   public static NavDirections actionSettingsFragmentToNotificationSettingsFragment() {
      return instance.actionSettingsFragmentToNotificationSettingsFragment();
   }

   /**
    * The arguments pass straight through in the same order, and none is checked here before
    * forwarding.
    */
   public static NavDirections actionSettingsFragmentToUpdateMpinFragment(boolean isEmailOtpChange, String mobile,
         String requestType, String questions, String answer) {
      return instance.actionSettingsFragmentToUpdateMpinFragment(isEmailOtpChange, mobile, requestType, questions, answer);
   }

   /**
    * Only four values come from the caller; the last two arguments of the instance method are
    * always passed as null.
    */
   public static NavDirections actionSettingsFragmentToOtpFragment(String mobile, String email, String from, String retryCount) {
      return instance.actionSettingsFragmentToOtpFragment(mobile, email, from, retryCount, null, null);
   }
}
