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
            // False both before the first request and after further prompts are blocked; here it
            // is treated as blocked.
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                a,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (!showRationale) {
                // Only app settings can grant the permission now.
                a.showOldPositiveNegativeButton(
                    a.getString(R.string.allow_location_permission_help_text),
                    positiveAction = OpenLocationSettingsAction(a)
                )
            } else {
               a.requestLocationNotificationPermissions()
            }
        } else {
            // Permission is already granted, so location updates are simply restarted.
            a.restartLocationListener(false)
        }
    }
}
