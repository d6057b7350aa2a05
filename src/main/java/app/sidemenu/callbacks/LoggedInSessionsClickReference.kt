/*
 * Wraps SettingsFragment.doOnLoggedInSessionsClick as a plain no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class LoggedInSessionsClickReference(
    private val fragment: SettingsFragment
) : () -> Unit {
    override operator fun invoke() = fragment.doOnLoggedInSessionsClick()
}
