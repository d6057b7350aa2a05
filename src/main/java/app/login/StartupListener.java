/*
 * Startup callbacks for a ready device token, finished remote config and update availability.
 */
package app.login;

public interface StartupListener {
   void onDeviceTokenComplete(String deviceToken);

   void onFirebaseRemoteConfigComplete();

   void onForceAppUpdateAvailable(boolean isForceUpdate, boolean isAvailable);
}
