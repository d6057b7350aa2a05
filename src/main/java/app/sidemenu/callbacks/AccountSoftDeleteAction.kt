/*
 * Runs after an account soft delete succeeds. It logs an analytics event, marks the app as being
 * on first launch, clears the user session and removes stored biometric login details.
 */
package app.sidemenu.callbacks

import app.ui.logAnalyticsAccountSettingsEvent
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

internal class AccountSoftDeleteAction(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        activity.logAnalyticsAccountSettingsEvent("Success Soft Delete Umang Account_ASettings_And")
        UmangApplication.isFirstLaunch = true
        (fragment.requireActivity() as BaseActivity<*, *>).clearUserSession()
        fragment.viewModel.clearBiometricLoginDetails()
    }
}
