/*
 * Polls shared preferences once a second for a detected state name while location services are on
 * and permission is granted, then shows the name or a failure on the fetching dialog.
 */
package dashboard3

import app.files.showFailedToGetState
import app.files.showProceed
import app.helpers.isLocationEnabled
import app.ui.isLocationPermissionGranted
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import kotlinx.coroutines.delay

class PollLocationStateCoroutine(private val activity: HomeDashboardActivity) {

    // Waits up to 11 seconds for the detected state name while location is available
    suspend fun run() {
        var i = 0

        // Allows at most eleven checks, i running from 0 to 10; each blank read waits 1000 ms and
        // increments i.
        while (i <= 10) {

            // Losing location or permission exits at once without the failure message, since i
            // stays below 11.
            if (activity.isLocationEnabled() && activity.isLocationPermissionGranted) {
                val stateName = activity.viewModel.storageRepository.getStringSharedPreference("current_state_name")
                if (stateName.isNullOrBlank()) {
                    delay(1000L)
                    i++
                } else {
                    activity.fetchingDialog?.let {
                        it.showProceed(stateName, true)
                    }
                    break
                }
            } else break
        }
        // i reaches 11 only after eleven blank reads, so a found name or an early exit skips this
        // branch.
        if (i == 11)
            activity.fetchingDialog?.let {
                it.showFailedToGetState()
            }
    }
}
