/*
 * Dismisses the service directory filter dialog synchronously through dismissNow, for use as a
 * no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment

/**
 * Dismisses the service directory filter dialog.
 */

class DismissFilterDialogAction(private val fragment: ServiceDirectoryFilterDialogFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) { fragment.dismissNow() }
    }
}
