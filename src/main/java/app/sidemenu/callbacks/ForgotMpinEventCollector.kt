/*
 * Handles each result emitted while a forgotten MPIN is being recovered on ForgotMpinFragment.
 * Every emission first removes the loader from the content layout, then branches on the result
 * type. Idle and a failed email check both resend the register request with the typed input. A
 * verified email moves to the email-or-phone recovery screen, a successful request moves to the
 * OTP screen, and a failure shows its message. The contact button is re-enabled after every
 * branch.
 */
package app.sidemenu.callbacks

import androidx.navigation.fragment.findNavController
import app.auth.result.EmailIsVerified
import app.auth.result.ForgetMpinIdle
import app.auth.result.ForgetMpinRequestFailure
import app.auth.result.ForgetMpinRequestSuccess
import app.auth.result.IsVerifyEmailFailed
import app.auth.result.LogoutResult
import app.files.removeLoader
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ForgotMpinFragment
import kotlinx.coroutines.flow.FlowCollector

class ForgotMpinEventCollector(private val fragment: ForgotMpinFragment) : FlowCollector<LogoutResult> {

    override suspend fun emit(logoutResult: LogoutResult) {
        fragment.run {
            removeLoader(viewDataBinding.contentLayout)
            when (logoutResult) {
                is ForgetMpinIdle -> {
                    // Even the idle state sends a request, using whatever text is in the input
                    // field at that moment.
                    hitRegisterRequest(viewDataBinding.inputText.text.toString())
                }
                is EmailIsVerified -> {
                    val action =
                        ForgotMpinNavActions().actionForgotMpinFragmentToAccountRecoveryEmailOrPhoneFragment(
                            viewDataBinding.inputText.text.toString(),
                            logoutResult.email
                        )
                    this@ForgotMpinEventCollector.fragment.findNavController()
                        .navigate(action)
                }
                is IsVerifyEmailFailed -> {
                    hitRegisterRequest(viewDataBinding.inputText.text.toString())
                }
                is ForgetMpinRequestSuccess -> {
                    // When pd is null nothing navigates, and only the contact button is re-enabled
                    // below.
                    if (logoutResult.registerResponse.pd != null) {
                        val navController =
                            this@ForgotMpinEventCollector.fragment.findNavController()
                        val currentDestination = navController.currentDestination

                        // Navigates only while the forgot-MPIN destination is still current, so a
                        // second success emission after leaving this screen does not navigate
                        // again.
                        if (currentDestination?.id == R.id.forgotMpinFragment) {
                            navController
                                .navigate(
                                    ForgotMpinNavActions().actionForgotMpinFragmentToOtpFragment(
                                        logoutResult.mobileNumber,
                                        null,
                                        "forgot_mpin",
                                        logoutResult.registerResponse.pd?.rtry ?: ""
                                    )
                                )
                        }
                    }
                }
                is ForgetMpinRequestFailure -> {
                    removeLoader(viewDataBinding.contentLayout)
                    showFailureMessage(logoutResult)
                }
            }
            // Runs after the when for every result type, so the button is usable again even after
            // a failure or a skipped navigation.
            viewDataBinding.contactButton.isEnabled = true
        }
    }
}
