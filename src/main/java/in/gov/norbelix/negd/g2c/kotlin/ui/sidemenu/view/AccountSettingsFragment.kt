/*
 * Runs the account settings screen, where each option on the bound layout either navigates through
 * the generated directions or opens a dialog. The email and mobile navigation arguments are passed
 * on to several destinations. While the view exists, view model events are collected in a
 * coroutine. Fragment results under "verify_mpin" and "deleting_account" are handed to
 * AccountSettingsResultListener, with a different integer for each key. Some actions (change MPIN,
 * delete account) first check the network and show an info dialog when offline.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.AccountSettingsBinding2
import app.files.getColorFor
import app.files.getSupportFragmentManager
import app.files.showTitleAndDescriptionDialog
import app.files.updateStatusBarColor
import app.login.BaseFragment
import androidx.navigation.fragment.findNavController
import app.sidemenu.callbacks.collectAccountSettingsEvents
import app.sidemenu.callbacks.AccountSettingsFragmentArgs
import app.sidemenu.callbacks.AccountSettingsDirections as AccountSettingsFragmentDirections
import app.sidemenu.callbacks.AccountSettingsPopBackLambda
import app.sidemenu.callbacks.AccountSettingsResultListener
import app.sidemenu.callbacks.ChangeMobileDialogClick
import app.ui.logAnalyticsAccountSettingsEvent
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.DeleteAccountDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import kotlinx.coroutines.launch

class AccountSettingsFragment : BaseFragment<SideMenuViewModel, AccountSettingsBinding2>() {

    override fun getLayoutId(): Int
        = R.layout.account_settings

    /**
     * This no-argument override is empty; all setup happens in the Android onViewCreated(view,
     * savedInstanceState) override below.
     */
    override fun onViewCreated() {
    }

    /**
     * Lazily reads the fragment arguments on first access, so it must only be used once the
     * arguments are attached (from onViewCreated onward). It supplies email and mobile to the
     * destinations below.
     */
    val args by navArgs<AccountSettingsFragmentArgs>()

    override fun setViewClickListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the view lifecycle scope, so collection is cancelled when the view
        // is destroyed and starts again if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect view model events while the view exists
            collectAccountSettingsEvents(this@AccountSettingsFragment)
        }
        // Because these listeners are tied to viewLifecycleOwner, they are removed with the view
        // and registered again each time onViewCreated runs, so they are never duplicated.
        getSupportFragmentManager().setFragmentResultListener("verify_mpin", viewLifecycleOwner, AccountSettingsResultListener(this, 0))

        getSupportFragmentManager().setFragmentResultListener("deleting_account", viewLifecycleOwner, AccountSettingsResultListener(this, 1))
        // AccountSettingsPopBackLambda is built and invoked straight away on every back click.
        viewDataBinding.setOnBackClick { AccountSettingsPopBackLambda(this)() }
        // Bound references to this fragment's methods, so each click runs against the current
        // fragment instance.
        viewDataBinding.setOnChangeRegisteredMobileChangeClick(::doOnRegisteredMobileNumberChangeClick)
        viewDataBinding.setOnChangeMpinClick(::doOnChangeMpinClicked)
        viewDataBinding.setOnForgotMpinClick(::doOnForgotMapinClicked)
        viewDataBinding.setOnAccountRecoveryClick(::doOnAccountRecoveryClick)
        viewDataBinding.setOnLoginSessionsClick(::doOnLogoutSessionsClick)
        viewDataBinding.setOnDeleteAccountClick(::doOnDeleteAccountClick)
        viewDataBinding.setOnLockScreenSecurityClick(::doOnLockScreenSecurityClick)
        requireActivity().updateStatusBarColor(getColorFor(R.color.light_white))
    }

    fun doOnLockScreenSecurityClick() {
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToLockScreenSecurity()
            .let {
                findNavController().navigate(it)
            }
    }

    fun doOnAccountRecoveryClick() {
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToAccountRecoveryFragment(args.email, args.mobile)
            .let { findNavController().navigate(it) }
    }

    var isProcessing: Boolean = false
    fun doOnChangeMpinClicked() {
        // Offline, an info dialog with an empty dismiss callback is shown and navigation is
        // skipped.
        if (!isNetworkConnected()) {

            AppUtils.showInfoDialog(requireContext(), getString(R.string.no_internet_sub_line)) { }

            return
        }
        // The destination argument is passed as the string "false", not a boolean.
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToChangeMpinFragment("false")
            .let { findNavController().navigate(it) }

    }

    fun doOnLogoutSessionsClick() {
        // The analytics event is logged before navigating, so it fires on every tap.
        requireActivity().logAnalyticsAccountSettingsEvent("Logged In Devices_ASettings_And")

        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToLoggedInSessionsFragment(args.mobile)
            .let {
                findNavController().navigate(it)
            }


    }

    fun doOnDeleteAccountClick() {
        // The network check comes first, so the analytics event below is logged only when online.
        if (!isNetworkConnected()) {
            AppUtils.showInfoDialog(requireContext(), getString(R.string.no_internet_sub_line)) { }

            return
        }
        requireActivity().logAnalyticsAccountSettingsEvent("Delete Umang Account_ASettings_And")
        // The dialog is shown on the child fragment manager with a null tag, so a second tap can
        // stack another instance.
        DeleteAccountDialogFragment.getInstance(args.mobile).show(childFragmentManager, null)

    }

    fun doOnForgotMapinClicked() {
        AccountSettingsFragmentDirections.actionAccountSettingsFragmentToForgotMpinFragment(args.mobile)
            .let { findNavController().navigate(it) }
    }

    /**
     * Shows a two-button confirm dialog (CTA and cancel); ChangeMobileDialogClick receives the
     * button clicks.
     */
    fun doOnRegisteredMobileNumberChangeClick() {
        showTitleAndDescriptionDialog(
            R.string.change_mobile_number,
            R.string.change_mobile_number_message1,
            R.string.cta
            , R.string.cancel_text, ChangeMobileDialogClick(this)
        )

    }

}
