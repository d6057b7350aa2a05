/*
 * Sends a state update for the chosen state id, after making sure an observer on
 * updateStateLiveData passes each result to DismissOnUpdateAction for the current state update
 * dialog.
 */
package dashboard3

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class UpdateStateHandler(private val activity: HomeDashboardActivity) : (String, String) -> Unit {
    override fun invoke(stateName: String, stateId: String) {
        // Adds the observer only while none is registered; a successful update closes the state dialog.
        if (!activity.viewModel.updateStateLiveData.hasObservers()) {
            // stateUpdateDialog is read when each result arrives, so if it is null at that moment
            // the result is skipped.
            activity.viewModel.updateStateLiveData.observe(activity) { updated ->
                activity.stateUpdateDialog?.let { DismissOnUpdateAction(it)(updated) }
            }
        }
        val request = UpdateStateRequest(stateId)
        // Common parameters are filled in from the activity and storage before the view model
        // sends the request; stateName is not used.
        request.initCommonParams(activity, activity.viewModel.storageRepository)
        activity.viewModel.updateState(request)
    }
}
