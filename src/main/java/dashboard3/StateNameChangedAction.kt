/*
 * On a state name change, launches a main-thread coroutine that may pause, then builds the state
 * selection dialog from provider and handler actions, keeps both returned dialogs on the activity
 * and calls tryState. The string argument is not used.
 */
package dashboard3

import app.files.launchMain
import app.files.showStateSelectionDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import kotlinx.coroutines.delay

class StateNameChangedAction(private val activity: HomeDashboardActivity) : (String) -> Unit {

    override fun invoke(s: String) {
        activity.launchMain() {
            val name = activity.viewModel.storageRepository.getStringSharedPreference("current_state_name")
            // A blank stored name delays the check below by 3000 ms; a stored name proceeds at
            // once.
            if (name.isNullOrBlank())
                delay(3000L)

            // A non-null fetchingDialog ends the run, so no second dialog set is built until
            // ClearStateDialogAction sets it back to null.
            if (activity.fetchingDialog != null)
                return@launchMain

            val pair = activity.showStateSelectionDialog(
                CurrentStateNameProvider(activity),
                CurrentStateIdProvider(activity),
                LocationPermissionDialogAction(activity),
                StateSelectionAction(activity),
                UpdateStateHandler(activity),
                ClearStateDialogAction(activity)
            )
            // The first dialog becomes fetchingDialog, which PollLocationStateCoroutine updates,
            // and the second becomes stateUpdateDialog, which UpdateStateHandler's observer
            // dismisses.
            activity.fetchingDialog = pair.first
            activity.stateUpdateDialog = pair.second
            activity.tryState()
        }
    }
}
