/*
 * Handles each OTP-screen event after clearing the loader. A verified OTP logs analytics, plays
 * button feedback and continues into MPIN login handling. A resend restarts the timer and SMS
 * retriever. Failures show a dialog, and a registration success calls the state update API.
 * OtpEventEmpty and OtpEventReset run identical steps.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.ui.sendLoginEventAnalytics
import app.files.removeLoader
import app.files.showToast
import app.helpers.performFeedbackSuccess
import app.helpers.handleMpinLoginResponse
import app.ui.logAnalyticsLoginEvent
import app.ui.logAnalyticsRegisterEvent
import app.ui.AppUtils
import kotlinx.coroutines.flow.FlowCollector

class LoginOtpEventCollector(private val fragment: LoginOtpFragment) :
    FlowCollector<OtpEvent> {
    override suspend fun emit(result: OtpEvent) {
        fragment.removeLoader()
        when (result) {

            is OtpEventEmpty -> {
                sendLoginEventAnalytics(
                    fragment.requireContext(),
                    "mobile_otp"
                )

                fragment.viewDataBinding.btVerify.performFeedbackSuccess(fragment.viewModel)

                fragment.requireActivity().logAnalyticsLoginEvent("Login Success_LS_And")
                fragment.viewModel.handleMpinLoginResponse(fragment.requireActivity(), fragment.arguments)
            }

            is OnOtpResent -> {
                // After a resend the countdown restarts before the toast, and the SMS retriever is
                // started again for the new code.
                fragment.startOtpTimer()
                fragment.showToast(result.message)
                fragment.startSmsRetriever()
            }

            is OnOtpResendFailed -> {
                AppUtils.showInfoDialog(fragment.requireContext(), result.reason)
            }

            is OnOtpNotVerified -> {
                // Only type "otp_login" is logged as a login failure; any other type is logged as
                // a registration failure.
                if (fragment.args.type == "otp_login") {
                    fragment.requireActivity().logAnalyticsLoginEvent("Login Fail_LS_And")
                } else {
                    fragment.requireActivity().logAnalyticsRegisterEvent("Register Fail_RS_And")
                }
                AppUtils.showInfoDialog(fragment.requireContext(), result.reason)
            }

            is RegisterSuccess -> {
                fragment.requireActivity().logAnalyticsRegisterEvent("Register Success_RS_And")
                // stateId must be present in the arguments for registration, or the non-null
                // assertion throws.
                fragment.callUpdateStateApi(fragment.args.stateId!!)
            }

            is OtpEventReset -> {
                // Mirrors the OtpEventEmpty branch step for step, so a change to one path should
                // be made to both.
                sendLoginEventAnalytics(
                    fragment.requireContext(),
                    "mobile_otp"
                )

                fragment.viewDataBinding.btVerify.performFeedbackSuccess(fragment.viewModel)

                fragment.requireActivity().logAnalyticsLoginEvent("Login Success_LS_And")
                fragment.viewModel.handleMpinLoginResponse(fragment.requireActivity(), fragment.arguments)
            }

        }
    }
}
