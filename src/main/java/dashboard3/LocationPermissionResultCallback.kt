/*
 * Handles the result of a multi-permission location request. Only the first denied entry is acted
 * on: if the system would not show a rationale for fine location, it offers a dialog whose
 * positive action opens app settings; otherwise it shows a denied toast.
 */
package dashboard3

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.files.showOldPositiveNegativeButton
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class LocationPermissionResultCallback(private val activity: HomeDashboardActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // An empty map, or one in which every permission was granted, does nothing.
        if (permissions.isNotEmpty()) {
            for (entry in permissions) {
                if (entry.value)
                    continue
                else {
                    // The rationale check always uses ACCESS_FINE_LOCATION, whichever permission
                    // the denied entry names.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        activity.showOldPositiveNegativeButton(activity.getString(R.string.permission_required)) {
                            OpenAppSettingsAction(activity).invoke()
                        }
                        // Returning here and after the toast keeps the prompt to one, even when
                        // several permissions are denied.
                        return
                    }
                    activity.showToast(R.string.location_permission_denied)
                    return
                }
            }
        }
    }
}
