/*
 * Presents the account recovery choices of mobile OTP, email OTP and security question, and hides
 * each choice whose navigation argument is empty. The two OTP choices build a RecoveryOtpRequest
 * and send it through the view model. Results come back on selectAccountRecoveryFlow, which
 * observeEvents collects. A success moves to the alternate recovery screen, a message opens a
 * dialog and a failure shows a toast. The security question choice navigates directly without a
 * request.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RecoveryOtpRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SelectAccountRecoveryEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.databinding.SelectAccountRecoveryBinding
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showToast
import app.files.gone
import app.sidemenu.callbacks.SelectAccountRecoveryFragmentArgs
import app.sidemenu.callbacks.SideMenuConstants.defaults as SelectAccountRecoveryFragmentDirections

class SelectAccountRecoveryFragment : BaseFragment<SideMenuViewModel, SelectAccountRecoveryBinding>() {
    /**
     * Navigation arguments are read lazily and supply mobile, alternateNumber, email, questionId
     * and retryCount to every handler below.
     */
    val args by navArgs<SelectAccountRecoveryFragmentArgs>()

    private fun onMobileOtpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The network check comes before showLoader because only the flow collector removes the
        // loader, so a loader shown with no request sent would never be cleared.
        if (isNetworkConnected()) {
            showLoader(viewDataBinding.g)
            val recoveryOtpRequest = RecoveryOtpRequest()
            recoveryOtpRequest.init(requireContext(), viewModel.storageRepository)
            recoveryOtpRequest.mobile = args.mobile
            recoveryOtpRequest.ort = "frgtmpnamem"
            // Flag "M" pairs with amno set to the alternate number, while the email handler sends
            // flag "E" with email instead. Both send the primary mobile.
            recoveryOtpRequest.flag = "M"
            recoveryOtpRequest.amno = args.alternateNumber
            viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
        } else {
            showToast(R.string.no_internet)
        }
    }

    private fun onEmailOtpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (isNetworkConnected()) {
            showLoader(viewDataBinding.g)
            val recoveryOtpRequest = RecoveryOtpRequest()
            recoveryOtpRequest.init(requireContext(), viewModel.storageRepository)
            recoveryOtpRequest.mobile = args.mobile
            recoveryOtpRequest.ort = "frgtmpnamem"
            recoveryOtpRequest.flag = "E"
            recoveryOtpRequest.email = args.email
            viewModel.sendRecoveryOtpRequest(recoveryOtpRequest)
        } else {
            showToast(getString(R.string.no_internet))
        }
    }

    /**
     * Sends no request and shows no loader, passing only mobile and questionId on to the security
     * question screen.
     */
    private fun onSecurityQuestionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val action =
            SelectAccountRecoveryFragmentDirections.actionSelectAccountRecoveryFragmentToForgotMpinSecurityQuestionFragment2(
                args.mobile,
                args.questionId
            )
        findNavController().navigate(action)
    }

    /**
     * Every collected event first removes the loader, so any result ends the wait started by
     * either OTP click.
     */
    fun observeEvents() {
        launchMain {
            viewModel.selectAccountRecoveryFlow.collect {
                removeLoader(viewDataBinding.g)
                when (it) {
                    is SelectAccountRecoveryEvents.OnSuccess -> {
                        // Navigating only while this fragment is still the current destination
                        // stops a late or repeated success from firing an action that Navigation
                        // would reject with an exception.
                        if (findNavController().currentDestination != null) {
                            if (findNavController().currentDestination!!.id == R.id.selectAccountRecoveryFragment) {
                                // it.type reports which OTP channel succeeded and is forwarded
                                // with the other arguments unchanged.
                                val action =
                                    SelectAccountRecoveryFragmentDirections.actionSelectAccountRecoveryFragmentToAccountRecoveryAlternateFragment(
                                        args.retryCount,
                                        args.mobile,
                                        args.alternateNumber,
                                        it.type,
                                        args.email
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }

                    is SelectAccountRecoveryEvents.OnMessage -> {
                        // The empty lambda means closing the dialog leaves the user on this
                        // screen.
                        DialogUtils.showInfoDialog(requireContext(), it.message) {}
                    }

                    is SelectAccountRecoveryEvents.OnFailure -> {
                        showToast(R.string.msg_otp_not_sent)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated() {
        val binding = viewDataBinding
        // Collection starts before any click listener is attached, so a collector is already
        // running when the first request is sent.
        observeEvents()
        binding.setOnBackClick {
            // Passing false keeps the verify user details screen on the back stack and pops only
            // the screens above it.
            findNavController().popBackStack(R.id.accountRecoveryVerifyUserDetailsFragment, false)
        }

        // Hide recovery options that have no data
        if (args.questionId.isEmpty()) {
            binding.r.gone()
        }

        if (args.email.isEmpty()) {
            binding.j.gone()
        }

        if (args.alternateNumber.isEmpty()) {
            binding.q.gone()
        }

        // Listeners are attached even to options hidden above, but a gone view receives no clicks.
        binding.q.setOnClickListener { onMobileOtpClick(it) }

        binding.j.setOnClickListener { onEmailOtpClick(it) }

        binding.r.setOnClickListener { onSecurityQuestionClick(it) }

        // Both descriptions are formatted even when their argument is empty and the option is
        // hidden.
        binding.h.text = getString(R.string.txt_recover_mobile_desc, args.alternateNumber)
        binding.k.text = getString(R.string.txt_recover_email_desc, args.email)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_select_account_recovery

    /**
     * Left empty because all click listeners are attached in onViewCreated.
     */
    override fun setViewClickListeners() {}
}
