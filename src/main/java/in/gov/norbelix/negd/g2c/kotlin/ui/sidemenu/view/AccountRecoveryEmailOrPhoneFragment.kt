/*
 * Shows the user's masked mobile number and email, both taken from the navigation arguments, and
 * sends a recovery request by whichever route the user picks. Results do not come back from the
 * request calls. They arrive on the view model's emailOrPhoneOtpEventsSharedFlow, which is
 * collected for the life of the view and handed to AccountRecoveryOtpEventCollector. The loader is
 * shown here before each request, but nothing in this file removes it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ContactOptionsBinding
import app.files.removeLoader
import app.files.showLoader
import app.helpers.asMaskedEmail
import app.helpers.asMaskedPhone
import app.login.BaseFragment
import kotlinx.coroutines.launch
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.sidemenu.callbacks.AccountRecoveryEmailOrPhoneFragmentArgs
import app.sidemenu.callbacks.AccountRecoveryHelpHandler
import app.sidemenu.callbacks.AccountRecoveryOtpEventCollector

class AccountRecoveryEmailOrPhoneFragment :
    BaseFragment<SideMenuViewModel, ContactOptionsBinding>() {
    override fun getLayoutId(): Int
        = R.layout.contact_options

    val args by navArgs<AccountRecoveryEmailOrPhoneFragmentArgs>()

    override fun onViewCreated() {
        // The collector is tied to the view lifecycle scope. A new one starts each time the view
        // is created, and the old one is cancelled along with its view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emailOrPhoneOtpEventsSharedFlow.collect(AccountRecoveryOtpEventCollector(this@AccountRecoveryEmailOrPhoneFragment))
        }
        // The masked strings are for display only; doOnNextClick sends the unmasked args values.
        viewDataBinding.setMobileMessage(
            getString(R.string.phoneMessage, args.mobile.asMaskedPhone()))
        viewDataBinding.setEmailMessage(getString(R.string.emailMessage, args.email.asMaskedEmail()))
        viewDataBinding.setOnNextClick(::doOnNextClick)
        viewDataBinding.setOnBackClick { findNavController().popBackStack() }
        viewDataBinding.setOnContactClick(AccountRecoveryHelpHandler(this))
    }

    override fun setViewClickListeners() {
    }

    /**
     * isMobile chooses the request type. Both requests carry args.mobile, and the email request
     * also carries args.email. The loader goes up before the view model call, so a second tap
     * while a request is pending starts a second request.
     */
    fun doOnNextClick(isMobile: Boolean) {
        showLoader()
        if (isMobile) {
            val request = RegisterRequest().also {
                it.mMobileNumber = args.mobile
                it.mOrt = "frgtmpn"
                // initCommonParams runs inside also, after the route fields are set and before the
                // request reaches the view model.
                it.initCommonParams(requireContext(), viewModel.getStorageRepository())
            }
            viewModel.forgotMpin(request)
        } else {
            val request = ForgotMpinEmailRequest().also {
                it.mMobileNumber = args.mobile
                it.mOrt = "frgtmpnamem"
                it.email = args.email
                it.initCommonParams(requireContext(), viewModel.getStorageRepository())
            }
            viewModel.forgotMpinEmail(request)
        }

    }

}
