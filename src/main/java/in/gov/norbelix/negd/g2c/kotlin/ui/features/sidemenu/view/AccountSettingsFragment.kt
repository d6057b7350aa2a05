/*
 * Drives the account settings screen: each row on the bound layout either moves to another screen
 * or sends a request through SideMenuViewModel, and results come back as AccountSettingsEvent
 * values collected in observeEvents. Changing the mobile number needs a confirm dialog, then an
 * OTP request, then navigation to the OTP screen when OtpRequiredEvent arrives. Deleting the
 * account passes through DeleteAccountDialogFragment, the "deleting_account" result, MPIN
 * verification and the "verify_mpin" result, and then a DeleteRequest. The deletingAccount flag is
 * shared between the two result callbacks and decides whether a verified MPIN deletes the account
 * or opens the change-mobile screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import af.AccountSettingsEvent
import ch.AnalyticsLogger
import ch.showInfoDialog
import hl.AppState
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.databinding.AccountSettingsBinding
import kotlinx.coroutines.delay
import app.files.getColorFor
import xn.getMpinWithSalt
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showTitleAndDescriptionDialog
import app.files.showToast
import xn.supportFragmentManager
import app.files.updateStatusBarColor
import app.sidemenu.callbacks.AccountSettingsFragmentArgs
import app.sidemenu.callbacks.AccountSettingsDirections as AccountSettingsFragmentDirections

class AccountSettingsFragment : BaseFragment<SideMenuViewModel, AccountSettingsBinding>() {

    override fun getLayoutId(): Int
        = R.layout._558755

    /**
     * Navigation arguments for this screen; mobile and email are handed on to the OTP, recovery,
     * sessions, forgot-MPIN, verify-MPIN and change-mobile screens.
     */
    private val args: AccountSettingsFragmentArgs by navArgs()

    override fun setViewClickListeners() {}

    /**
     * Left empty; all setup happens in the two-argument onViewCreated overload below.
     */
    override fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        // Both result listeners are tied to viewLifecycleOwner, so they stop receiving results
        // once this view is destroyed; each key gets its own handler.
        supportFragmentManager.setFragmentResultListener(
            "verify_mpin",
            viewLifecycleOwner,
            ::onVerifyMpinResult
        )
        supportFragmentManager.setFragmentResultListener(
            "deleting_account",
            viewLifecycleOwner,
            ::onDeletingAccountResult
        )

        viewDataBinding.setOnBackClick {
            findNavController().popBackStack()
        }

        viewDataBinding.setOnChangeRegisteredMobileChangeClick(::doOnRegisteredMobileNumberChangeClick)

        viewDataBinding.setOnChangeMpinClick(::doOnChangeMpinClicked)

        viewDataBinding.setOnForgotMpinClick(::doOnForgotMapinClicked)

        viewDataBinding.setOnAccountRecoveryClick(::doOnAccountRecoveryClick)

        viewDataBinding.setOnLoginSessionsClick(::doOnLogoutSessionsClick)

        viewDataBinding.setOnDeleteAccountClick(::doOnDeleteAccountClick)

        viewDataBinding.setOnLockScreenSecurityClick(::doOnLockScreenSecurityClick)

        requireActivity().updateStatusBarColor(getColorFor(R.color._466))
    }

    private fun observeEvents() {
        // Collects for as long as launchMain keeps this coroutine running; every event first
        // removes the loader, because any event ends the request that showLoader was shown for.
        launchMain {
            viewModel.accountSettingsScreenEventsSharedFlow.collect { accountSettingsScreenEvent ->
                removeLoader()
                when (accountSettingsScreenEvent) {
                    is AccountSettingsEvent.RequestEvent.OtpRequiredEvent -> {
                        // Only navigate while this screen is still the current destination
                        if (findNavController().currentDestination?.id == R.id._871) {
                            // The OTP screen receives the stored mobile, a null second argument,
                            // the purpose tag string and the retry value taken from the OTP
                            // response's pd.rtry.
                            findNavController().navigate(
                                AccountSettingsFragmentDirections.actionAccountSettingsFragmentToOtpFragment(
                                    args.mobile,
                                    null,
                                    "change_mobile_old_verification",
                                    accountSettingsScreenEvent.response.pd.rtry
                                )
                            )
                        }
                    }
                    is AccountSettingsEvent.RequestEvent.ErrorEvent -> {
                        // Message fallback order: reasonString if non-null, otherwise the string
                        // resource reasonRes, otherwise the generic something_went_wrong text.
                        requireContext().showInfoDialog(accountSettingsScreenEvent.reasonString ?: getString(accountSettingsScreenEvent.reasonRes ?: R.string.something_went_wrong)) { }
                    }
                    is AccountSettingsEvent.ResultEvent.MessageEvent -> {
                        // Leaves this screen only after the user closes the info dialog.
                        requireContext().showInfoDialog(accountSettingsScreenEvent.message) {
                            findNavController().popBackStack()
                        }
                    }
                    is AccountSettingsEvent.ResultEvent.AccountDeletedEvent -> {
                        // The server's rd text is shown if present, otherwise a fixed message; the
                        // flags and the session are then cleared so the app no longer treats the
                        // user as signed in with a PIN.
                        showToast(accountSettingsScreenEvent.response.rd ?: "Your account is deleted")
                        UmangApplication.isProfileChanged = true
                        (requireActivity() as BaseActivity<*, *>).clearUserSession()
                        AppState.isPinCreated = false
                    }
                }
            }
        }
    }

    private fun doOnRegisteredMobileNumberChangeClick(){
        // The network is checked only after the user taps continue, so the dialog appears even
        // when offline.
        showTitleAndDescriptionDialog(
            R.string.txt_change_registered_number,
            R.string.txt_change_mobile_description,
            R.string.txt_continue,
            R.string.txt_cancel,
            {
                if (!isNetworkConnected()) {
                    requireContext().showInfoDialog(getString(R.string.no_internet_connection)) { }
                } else {
                    AnalyticsLogger.logAnalyticsAccountSettingsEvent(requireActivity(), "Change Registered Mobile_ASettings_And")
                    // The loader stays up until the view model emits an event, which removeLoader
                    // in observeEvents clears.
                    showLoader()
                    viewModel.generateOtpForLoggedMobile(
                        requireActivity(),
                        "genregotp"
                    )
                }
            }
        )
    }

    private fun doOnDeleteAccountClick(){
        if (!isNetworkConnected()) {
            requireContext().showInfoDialog(getString(R.string.no_internet_connection)) { }
        } else {
            AnalyticsLogger.logAnalyticsAccountSettingsEvent(requireActivity(), "Delete Umang Account_ASettings_And")
            // The dialog gets the mobile number; confirming deletion is expected to come back
            // through the "deleting_account" result key.
            DeleteAccountDialogFragment.getInstance(args.mobile)
                .show(childFragmentManager, null)
        }
    }

    private fun doOnAccountRecoveryClick(){
        findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAccountRecoveryFragment(
                args.email,
                args.mobile
            )
        )
    }

    private fun doOnLogoutSessionsClick(){
        AnalyticsLogger.logAnalyticsAccountSettingsEvent(requireActivity(), "Logged In Devices_ASettings_And")
        findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToLoggedInSessionsFragment(
                args.mobile
            )
        )
    }

    private fun doOnForgotMapinClicked(){
        findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToForgotMpinFragment(
                args.mobile
            )
        )
    }

    private fun doOnChangeMpinClicked(){
        if (!isNetworkConnected()) {
            requireContext().showInfoDialog(getString(R.string.no_internet_connection)) { }
        } else {
            // The change-MPIN screen gets the string "false", not a Boolean.
            findNavController().navigate(
                AccountSettingsFragmentDirections.actionAccountSettingsFragmentToChangeMpinFragment(
                    "false"
                )
            )
        }
    }

    private fun doOnLockScreenSecurityClick() {
        findNavController().navigate(
            AccountSettingsFragmentDirections.actionAccountSettingsFragmentToLockScreenSecurity()
        )
    }

    /**
     * Any request key other than "deleting_account" is ignored.
     */
    private fun onDeletingAccountResult(requestKey : String, result : Bundle){
        when (requestKey) {
            "deleting_account" -> {
                // The flag must be set before navigating, so the later "verify_mpin" result is
                // sent to the delete branch and not to change-mobile.
                deletingAccount = true
                findNavController().navigate(
                    AccountSettingsFragmentDirections.actionAccountSettingsFragmentToVerifyMpinFragment(
                        args.mobile
                    )
                )
            }
        }
    }

    /**
     * True only between a "deleting_account" result and the next "verify_mpin" result; it is reset
     * at the end of each onVerifyMpinResult call.
     */
    private var deletingAccount = false
    private fun onVerifyMpinResult(requestKey : String, result : Bundle){
        when(requestKey){
            "verify_mpin" -> {
                if (deletingAccount) {
                    // Here pin may be null, and getMpinWithSalt is called on that nullable value.
                    val mpin = result.getString("pin")
                    val request = DeleteRequest()
                    // The request is initialised from the context and storage repository before
                    // its mpin field is filled in.
                    request.init(
                        requireContext(),
                        viewModel.storageRepository
                    )
                    request.mpin = mpin.getMpinWithSalt()
                    launchMain {
                        // Waits 400 ms on the main dispatcher before showing the loader and
                        // starting deletion; the outcome arrives as AccountDeletedEvent or
                        // ErrorEvent.
                        delay(400)
                        showLoader()
                        viewModel.deleteAccount(request)
                    }
                } else {
                    // On this path a missing "pin" entry throws because of !!.
                    val mpin = result.getString("pin")!!
                    findNavController().navigate(
                        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToChangeMobileNumberFragment(
                            mpin,
                            args.mobile
                        )
                    )
                }
            }
            else -> {}
        }
        // Runs after either branch, so a later "verify_mpin" result goes to change-mobile unless a
        // new "deleting_account" result sets the flag again.
        deletingAccount = false
    }
}
