/*
 * Handles the state-selection screen's result by saving the chosen state id in preferences or
 * resetting it to "-1". It then refreshes the state service tab through launchIO.
 */
package app.dashboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.launchIO

class StateSelectionResultHandler(private val owner: ServiceDashboardFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val returnedValue = result.data?.getStringExtra("current_state_id")
                // For example, an OK result carrying "12" stores "12" and opens the services list,
                // while an OK result without the extra stores "-1".
                if (returnedValue != null) {
                    owner.viewModel.setStringSharedPref("PrefSelectedStateIdHome", returnedValue)
                    owner.openServicesList("from_view_all_state_services")
                } else {
                    owner.viewModel.setStringSharedPref("PrefSelectedStateIdHome", "-1")
                }
            }
            Activity.RESULT_CANCELED -> {
                owner.viewModel.setStringSharedPref("PrefSelectedStateIdHome", "-1")
            }
            // 80803 and every other code are treated like a cancel.
            80803 -> {
                owner.viewModel.setStringSharedPref("PrefSelectedStateIdHome", "-1")
            }
            else -> {
                owner.viewModel.setStringSharedPref("PrefSelectedStateIdHome", "-1")
            }
        }
        // This runs in every branch, after the preference write.
        owner.launchIO { owner.viewModel.updateStateServiceTab() }
    }
}
