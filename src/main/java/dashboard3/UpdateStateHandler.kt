package dashboard3

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class UpdateStateHandler(private val activity: HomeDashboardActivity) : (DialogInterface, String) -> Unit {
    override fun invoke(dialog: DialogInterface, stateId: String) {
        // Adds a new observer on every call; it holds the dialog so the update outcome can act on
        // it.
        activity.viewModel.updateStateLiveData.observe(activity, Suggestion(dialog))
        val request = UpdateStateRequest(stateId)
        request.initCommonParams(activity, activity.viewModel.storageRepository)
        activity.viewModel.updateState(request)
    }
}
