/*
 * When invoked, it passes the filter dialog's current state back into its own state-selected
 * handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

class StateSelectionAction(private val fragment: ServiceDirectoryFilterDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onStateSelected(fragment.currentState)
    }
}
