/*
 * Lets the user choose whether the forgot-MPIN OTP goes to their mobile or to their email, and
 * shows both values masked. Each choice shows the loader and sends one request through the view
 * model. The result arrives on emailOrPhoneOtpEventsSharedFlow. OtpEventCollector handles it: it
 * removes the loader, then opens the OTP screen or shows an error. observeEvents is called before
 * the click handlers are bound.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.helpers.asMaskedEmail
import app.helpers.asMaskedPhone
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.ForgotMpinEmailRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.RegisterRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.FragmentAccountRecoveryEmailOrPhoneBinding
import app.files.launchMain
import app.files.showLoader
import app.sidemenu.callbacks.AccountRecoveryEmailOrPhoneFragmentArgs
import app.sidemenu.callbacks.AccountRecoveryEmailOrPhoneDirections as AccountRecoveryEmailOrPhoneFragmentDirections

class AccountRecoveryEmailOrPhoneFragment : BaseFragment<SideMenuViewModel, FragmentAccountRecoveryEmailOrPhoneBinding>() {

    /**
     * Holds the email and mobile passed in. OtpEventCollector reads the same values again when it
     * navigates to the OTP screen.
     */
    val args by navArgs<AccountRecoveryEmailOrPhoneFragmentArgs>()
    override fun getLayoutId() = R.layout.fragment_account_recovery_email_or_phone

    override fun onViewCreated() {

        with(viewDataBinding) {

            observeEvents()

            // Only masked forms reach the binding; the raw values stay in args for the requests.
            mobileMessage = getString(R.string.with_mask_mobile, args.mobile.asMaskedPhone())
            emailMessage = getString(R.string.with_mask, args.email.asMaskedEmail())

            onNextClick = ::doOnNextClick

            onBackClick = { findNavController().popBackStack() }

            onContactClick = {
                findNavController().navigate(
                    AccountRecoveryEmailOrPhoneFragmentDirections()
                        .actionAccountRecoveryEmailOrPhoneFragmentToHelpAndSupportFragment()
                )
            }

        }

    }

    override fun setViewClickListeners() {

    }

    /**
     * true sends the mobile request and false sends the email request. Both pass the mobile number
     * from the arguments, and the email request also carries args.email. The loader stays up until
     * OtpEventCollector receives an event.
     */
    fun doOnNextClick(useMobile: Boolean) {
        showLoader()
        when
        {
            useMobile -> sendForgotMpin(args.mobile)
            else -> sendForgotMpinEmail(args.mobile)
        }
    }

    /**
     * Each value from the shared flow goes to one OtpEventCollector bound to this fragment. That
     * collector does the navigation or shows the error toast.
     */
    fun observeEvents() {
        launchMain {
            viewModel.emailOrPhoneOtpEventsSharedFlow.collect(OtpEventCollector(this@AccountRecoveryEmailOrPhoneFragment))
        }
    }

    /**
     * Fills the request with the mobile number, its operation code and the email address. init
     * then gets the context and storage repository before the request goes to the view model.
     */
    fun sendForgotMpinEmail(mobile: String) {
        viewModel.forgotMpinEmail(
            ForgotMpinEmailRequest().apply {
                mMobileNumber = mobile;
                mOrt = "frgtmpnamem";
                email = args.email;
                init(requireContext(), viewModel.storageRepository)
            }
        )
    }

    /**
     * Same as the email request but without an address, and with its own operation code.
     */
    fun sendForgotMpin(mobile: String) {
        viewModel.forgotMpin(
            RegisterRequest().apply {
                mMobileNumber = mobile;
                mOrt = "frgtmpn";
                init(requireContext(), viewModel.storageRepository)
            }
        )
    }

}
