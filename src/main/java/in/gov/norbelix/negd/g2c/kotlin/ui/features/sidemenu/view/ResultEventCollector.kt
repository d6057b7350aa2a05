/*
 * Handles update-MPIN events for an UpdateMpinFragment. A message event logs the current
 * destination to Crashlytics and then navigates to the success screen. A ShowError event opens an
 * info dialog. Every other event is ignored.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.UpdateMpinEvent
import app.files.DialogUtils
import kotlinx.coroutines.flow.FlowCollector
import app.sidemenu.callbacks.NavDirectionsRegistry.directions as UpdateMpinFragmentDirections

class ResultEventCollector(val fragment: UpdateMpinFragment) : FlowCollector<UpdateMpinEvent> {
    override suspend fun emit(event: UpdateMpinEvent) {
        when (event) {
            is UpdateMpinEvent.MpinMessageEvent -> {
                // The destination is logged before navigate runs, so the record shows the screen
                // the app is leaving.
                FirebaseCrashlytics.getInstance().log("UpdateMpin - ${fragment.findNavController().currentDestination}")
                // The first argument is the literal "forgot_mpin", and the mobile number comes
                // from the fragment's navigation arguments.
                val direction = UpdateMpinFragmentDirections
                        .actionUpdateMpinFragmentToMobileNumberChangedSuccessFragment("forgot_mpin", fragment.args.mobile)
                fragment.findNavController().navigate(direction)
            }
            is UpdateMpinEvent.ShowError -> {
                // The dialog shows the event's message, and its callback is empty, so closing it
                // only dismisses it.
                DialogUtils.showInfoDialog(fragment.requireActivity(), event.message) { }
            }
            else -> {}
        }
    }
}
