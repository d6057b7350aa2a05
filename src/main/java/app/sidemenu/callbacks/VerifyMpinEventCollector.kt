/*
 * Reacts to each PIN verification state. The loader is removed first, for every state. Success
 * plays feedback and then returns the entered PIN by one of two routes chosen by the host
 * activity. Failure clears the PIN entry and shows an error toast, and all other states do nothing
 * more.
 */
package app.sidemenu.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.auth.result.RequestFailure
import app.auth.result.RequestIdle
import app.auth.result.RequestState
import app.files.removeLoader
import app.files.showToast
import app.files.getSupportFragmentManager
import app.helpers.performFeedbackSuccess
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinFragment
import kotlinx.coroutines.flow.FlowCollector

class VerifyMpinEventCollector(private val fragment: VerifyMpinFragment) : FlowCollector<RequestState> {
    override suspend fun emit(value: RequestState) {
        // The loader comes off for every state, including the ones the when below ignores.
        fragment.removeLoader()
        when(value) {
            is RequestIdle -> {
                // Success feedback plays before the PIN is returned, whichever route follows.
                fragment.viewDataBinding.root.performFeedbackSuccess(fragment.viewModel)
                // With these two hosts the PIN travels as a fragment result under request key
                // "verify_mpin" and bundle key "pin", and then the verify screen is popped from
                // the back stack.
                if (fragment.requireActivity() is SideMenuActivity || fragment.requireActivity() is AccountRecoveryActivityNew) {
                    val pinBundle = Bundle()
                    pinBundle.putString("pin", fragment.viewDataBinding.passCodeView.passCodeText)
                    fragment.getSupportFragmentManager().setFragmentResult("verify_mpin", pinBundle)
                    fragment.findNavController().popBackStack()
                } else {
                    // Any other host gets the PIN as the "pin" extra of a RESULT_OK result and is
                    // then finished, so the activity that started it receives the PIN.
                    fragment.requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().also{
                            it.putExtra("pin", fragment.viewDataBinding.passCodeView.passCodeText)
                        }
                    )
                    fragment.requireActivity().finish()
                }
            }
            is RequestFailure -> {
                // A failed attempt always clears the entered PIN; the server's reason shows, else the app's own.
                fragment.viewDataBinding.passCodeView.reset()
                // An empty reasonString counts as missing, and when reasonRes is also null
                // R.string.generic_error is shown.
                fragment.showToast(value.reasonString?.takeIf { it.isNotEmpty() }
                    ?: fragment.getString(value.reasonRes ?: R.string.generic_error))
            }
            else -> {}
        }
    }
}
