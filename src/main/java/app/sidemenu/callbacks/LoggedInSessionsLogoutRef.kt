/*
 * No-argument callback that forwards to the fragment's doOnLogoutAllClick when invoked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.LoggedInSessionsFragment

class LoggedInSessionsLogoutRef(private val fragment: LoggedInSessionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.doOnLogoutAllClick()
    }
}
