/*
 * Reacts to mPIN update results. On success it logs, clears biometric login data, removes the
 * loader, ends the session, then navigates to the success screen. On failure it shows the message
 * in an info dialog. Other states are ignored.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.auth.result.OnUpdated
import app.auth.result.UpdateFailure
import app.auth.result.UpdateState
import app.files.removeLoader
import app.ui.showInfoDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment
import kotlinx.coroutines.flow.FlowCollector

class UpdateMpinEventCollector(private val fragment: UpdateMpinFragment) : FlowCollector<UpdateState> {
    override suspend fun emit(value: UpdateState) {
        if (value is OnUpdated){
            // runCatching keeps a Crashlytics failure from stopping the steps that follow.
            runCatching { FirebaseCrashlytics.getInstance().log("UpdateMpin - ${fragment.findNavController().currentDestination}") } // Firebase is off without its options
            fragment.viewModel.clearBiometricLoginDetails()
            fragment.removeLoader()
            (fragment.requireActivity() as BaseActivity<*, *>).clearUserSession(false)
            // Passes "forgot_mpin" and the mobile number from the fragment's arguments to the
            // success screen.
            fragment.findNavController().navigate(
                NavDirectionsRegistry.directions.actionUpdateMpinFragmentToMobileNumberChangedSuccessFragment(
                    "forgot_mpin",fragment.args.mobile
                )
            )
        } else if (value is UpdateFailure){
            // The dialog's dismiss action is EmptyAction, so the user stays on this screen.
            fragment.requireActivity().showInfoDialog(value.message, EmptyAction)
        }
    }
}
