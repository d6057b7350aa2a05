/*
 * No-argument callback that dismisses the given ChooseServiceDialog when invoked.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog

class ChooseServiceDialogDismisser(private val dialog: ChooseServiceDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
