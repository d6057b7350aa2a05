/*
 * Wraps AccountSettingsFragment.doOnLockScreenSecurityClick as a no-argument function that returns
 * whatever that method returns.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

class LockScreenSecurityClickReference(
    private val fragment: AccountSettingsFragment
) : () -> Unit {
    override operator fun invoke() = fragment.doOnLockScreenSecurityClick()
}
