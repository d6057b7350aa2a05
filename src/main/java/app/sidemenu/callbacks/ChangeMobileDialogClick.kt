/*
 * Dialog callback that starts changing the registered mobile number. With no network it shows an
 * info dialog whose action does nothing. Otherwise it logs an analytics event, shows a loader, and
 * asks the view model to generate an OTP for the logged-in mobile.
 */
package app.sidemenu.callbacks

import android.content.DialogInterface
import app.files.showLoader
import app.ui.logAnalyticsAccountSettingsEvent
import app.ui.showInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

class ChangeMobileDialogClick(private val fragment: AccountSettingsFragment): (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (!fragment.isNetworkConnected()) {
            fragment.requireContext().showInfoDialog(fragment.getString(R.string.no_internet), EmptyActionAlt)
        } else {
            fragment.requireActivity().logAnalyticsAccountSettingsEvent("Change Registered Mobile_ASettings_And")

            fragment.showLoader()
            fragment.viewModel.generateOtpForLoggedMobile(fragment.requireActivity(), "genregotp")
        }
    }
}
