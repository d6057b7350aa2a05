/*
 * Handles login result events for the biometric login screen. The loader is removed first for
 * every event. Success runs the MPIN login response handling and shows a welcome toast. Failures
 * show a dialog, and the general-failure and non-registered cases also clear the stored biometric
 * login details and navigate away.
 */
package biometriclogin

import app.files.removeLoader
import app.files.showOldOkDialog
import app.files.showToast
import app.helpers.handleMpinLoginResponse
import app.ui.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFailedForNonRegistered
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginNavigationDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginSignupBase
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnLoginFailed
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.OnOtpFailedForLogin
import `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragment

internal class LoginEventCollector(
    private val fragment: BiometricLoginFragment,
) : FlowCollector<LoginSignupBase> {
    override suspend fun emit(value: LoginSignupBase) {
        fragment.removeLoader(fragment.viewDataBinding.loaderView)
        when (value) {
            is LoginNavigationDefault -> {
                fragment.viewModel.handleMpinLoginResponse(fragment.requireActivity(),
                    fragment.arguments,
                )
                // Waits 500 ms after the response handling before showing the welcome toast.
                delay(500L)
                fragment.showToast(R.string.welcome_to_umang)
            }

            is OnLoginFailed -> {
                AppUtils.showInfoDialog(fragment.requireActivity(), value.reason)
                fragment.viewModel.clearBiometricLoginDetails()
                // Navigates with the view model's mobile number after the stored biometric details
                // have been cleared.
                fragment.navigateToLoginWhenFailed(fragment.viewModel.mobileNumber)
            }

            is OnOtpFailedForLogin -> {
                // An OTP failure only shows the reason; stored biometric details are kept.
                AppUtils.showInfoDialog(fragment.requireActivity(), value.reason)
            }

            is LoginFailedForNonRegistered -> {
                fragment.viewModel.clearBiometricLoginDetails()
                // The dialog's OK action opens registration for the view model's mobile number.
                fragment.showOldOkDialog(
                    value.reason,
                    NavigateToRegisterAction(fragment),
                )
            }
        }
    }
}
