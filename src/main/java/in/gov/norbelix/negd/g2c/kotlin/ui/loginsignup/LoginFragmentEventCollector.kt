/*
 * Reacts to each login-screen event from a flow. It first clears the loader, then shows an info
 * dialog, opens the register prompt, launches a web intent, moves to the OTP screen, or finishes
 * login. For the default navigation it picks one of two outcomes. It opens the enable-biometric
 * screen when an MPIN is set and entered and the stored biometric mobile number differs from the
 * current one. Otherwise it hands off to the MPIN login response handling.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.os.Bundle
import app.files.getTorvolinWebIntent
import app.files.removeLoader
import app.files.showOldOkDialog
import app.helpers.handleMpinLoginResponse
import app.helpers.getEnableBiometricLoginIntent
import app.ui.AppUtils
import kotlinx.coroutines.flow.FlowCollector

class LoginFragmentEventCollector(private val fragment: LoginFragment) :
    FlowCollector<LoginSignupResult> {
    override suspend fun emit(result: LoginSignupResult) {
        // The loader is cleared before branching, so events with no branch of their own also end
        // the loading state.
        fragment.removeLoader(fragment.viewDataBinding.loaderView)

        when (result) {

            is OnLoginFailed -> {
                AppUtils.showInfoDialog(fragment.requireActivity(), result.reason)
            }

            is OnOtpFailedForLogin -> {
                AppUtils.showInfoDialog(fragment.requireActivity(), result.reason)
            }

            is LoginFailedForNonRegistered -> {
                fragment.showOldOkDialog(
                    result.reason,
                    RegisterClickAction(fragment)
                )
            }

            is DigiNavigation -> {
                fragment.pickerLauncher.launch(fragment.requireActivity().getTorvolinWebIntent(result.url))
            }

            is LoginOtpNavigation -> {
                // Pending debouncer messages are dropped before leaving for the OTP screen.
                fragment.debouncer.removeMessages()
                fragment.navigateToLoginOtp(null)
            }

            is LoginNavigationDefault -> {
                var isMpinLogin = false
                if (fragment.viewModel.isUserMpinSet() && fragment.viewModel.mpin.isNotEmpty()) {
                    // True whenever the stored number differs from the current mobile number. For
                    // example, stored A and current B opens the biometric screen, while stored B
                    // and current B falls through to handleMpinLoginResponse.
                    val isBiometricLogin = fragment.viewModel.getStringSharedPref(
                        "pref_biometric_login_mobile",
                        ""
                    ) != fragment.viewModel.mobileNumber
                    if (isBiometricLogin) {
                        isMpinLogin = true
                        val activity = fragment.requireActivity()
                        // The fragment's own arguments bundle is reused when present and gets
                        // "mpin" added in place, so the next screen receives the entered MPIN.
                        val arguments = fragment.arguments ?: Bundle()
                        arguments.putString("mpin", fragment.viewModel.mpin)
                        val i = activity.getEnableBiometricLoginIntent(
                            arguments
                        )
                        fragment.startActivity(i)
                        // Finishing the activity right after starting the biometric screen keeps
                        // the login screen off the back stack.
                        fragment.requireActivity().finish()
                    }
                }

                // Reached when no MPIN is set, the MPIN is empty, or the number already matches
                // the stored biometric number.
                if (!isMpinLogin) {
                    fragment.viewModel.handleMpinLoginResponse(fragment.requireActivity(),
                        fragment.arguments
                    )
                }
            }

            else -> {

            }
        }
    }
}
