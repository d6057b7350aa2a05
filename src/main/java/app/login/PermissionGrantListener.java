/*
 * Callback with separate hooks for granted camera-storage and location permissions.
 */
package app.login;

public interface PermissionGrantListener {
   void onCameraStoragePermissionGranted();

   void onLocationPermissionGranted();
}
