/*
 * Handles clicks on the account-recovery choice screen, branching on the action number fixed at
 * construction. Actions 0 and 1 build a RecoveryOtpRequest from the fragment's navigation
 * arguments and pass it to the view model. They differ only in the flag and in whether the
 * alternate number or the email is attached. Any other action navigates to the security-question
 * screen. The two OTP paths need a network connection and show a loader before sending.
 */
package app.sidemenu.callbacks

import android.view.View
import androidx.navigation.fragment.findNavController
import app.files.showLoader
import app.files.showToast
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectAccountRecoveryFragment

/**
 * action picks the branch in onClick; every value other than 0 and 1 leads to navigation.
 */
class RecoveryClickListener
    (private val fragment: SelectAccountRecoveryFragment, private val action: Int) :
    View.OnClickListener
{
    override fun onClick(v: View) {
        when (action) {

            0 -> {
                if (fragment.isNetworkConnected) {
                    fragment.showLoader()
                    val recoveryOtpRequest = RecoveryOtpRequest()
                    // Common parameters are filled in first; the recovery-specific fields are then
                    // set on the same request object.
                    recoveryOtpRequest.initCommonParams(
                        fragment.requireContext(),
                        fragment.viewModel.storageRepository
                    )
                    recoveryOtpRequest.mobile = fragment.args.mobile
                    recoveryOtpRequest.ort = "frgtmpnamem"
                    recoveryOtpRequest.flag = "M"
                    // The mobile option attaches the alternate number, while the email option
                    // below attaches the email instead.
                    recoveryOtpRequest.amno = fragment.args.alternateNumber
                    fragment.viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
                } else {
                    // Without a connection, no request is built and no loader is shown; only the
                    // no-internet toast appears.
                    fragment.showToast(R.string.no_internet)
                }
            }

            1 -> {
                if (fragment.isNetworkConnected) {
                    fragment.showLoader()
                    val recoveryOtpRequest = RecoveryOtpRequest()
                    recoveryOtpRequest.initCommonParams(
                        fragment.requireContext(),
                        fragment.viewModel.storageRepository
                    )
                    recoveryOtpRequest.mobile = fragment.args.mobile
                    recoveryOtpRequest.ort = "frgtmpnamem"
                    recoveryOtpRequest.flag = "E"
                    recoveryOtpRequest.email = fragment.args.email
                    fragment.viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
                } else {
                    fragment.showToast(fragment.getString(R.string.no_internet))
                }
            }

            else -> {
                // This path makes no network check and sends no request; it forwards mobile and
                // questionId to the security-question destination.
                fragment.findNavController().navigate(
                    SideMenuConstants.defaults.actionSelectAccountRecoveryFragmentToForgotMpinSecurityQuestionFragment2(
                        fragment.args.mobile,
                        fragment.args.questionId
                    )
                )
            }
        }
    }
}
