/*
 * Callback that closes the delete-account dialog with dismissNow, so the dismissal runs
 * synchronously rather than being scheduled.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.DeleteAccountDialogFragment

class DismissDeleteAccountDialogAction(private val dialog: DeleteAccountDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismissNow()
    }
}
