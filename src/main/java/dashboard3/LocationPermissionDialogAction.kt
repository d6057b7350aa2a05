/*
 * Reacts to a tap on a status item by checking location permission. When permission is granted it
 * restarts the location listener. Otherwise it requests the permission, or shows a dialog leading
 * to app settings once further prompts seem blocked. A flag in the activity's private preferences
 * records that a request has been made.
 */
package dashboard3

import app.databinding.StatusItemBinding
import androidx.core.app.ActivityCompat
import app.files.showOldPositiveNegativeButton
import app.ui.isLocationPermissionGranted
import app.ui.requestLocationNotificationPermissions
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class LocationPermissionDialogAction(
    private val activity: HomeDashboardActivity
) : (StatusItemBinding) -> Unit {
    override fun invoke(it: StatusItemBinding) {
        val a = activity
        if (!a.isLocationPermissionGranted) {
            // False both before the first request and after further prompts are blocked; it is
            // treated as blocked only once a request has been made from here.
            val prefs = a.getPreferences(android.content.Context.MODE_PRIVATE)
            val requestedBefore = prefs.getBoolean("location_permission_requested", false)
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                a,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The settings dialog appears only when no rationale should be shown and a request was
            // already made from here.
            if (!showRationale && requestedBefore) {
                a.showOldPositiveNegativeButton(
                    a.getString(R.string.allow_location_permission_help_text),
                    positiveAction = OpenLocationSettingsAction(a)
                )
            } else {
               // The flag is written before requesting, so a later denial that shows no rationale
               // leads to the settings dialog instead of another request.
               prefs.edit().putBoolean("location_permission_requested", true).apply()
               a.requestLocationNotificationPermissions()
            }
        } else {
            a.restartLocationListener(false)
        }
    }
}
