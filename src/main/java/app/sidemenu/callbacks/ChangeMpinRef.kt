/*
 * Wraps a no-argument call on AccountSettingsFragment as a () -> Unit and holds that fragment for
 * as long as the wrapper lives.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountSettingsFragment

// Forwards the change-MPIN click to doOnChangeMpinClicked.
class ChangeMpinRef(
    private val fragment: AccountSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.doOnChangeMpinClicked()
    }
}
