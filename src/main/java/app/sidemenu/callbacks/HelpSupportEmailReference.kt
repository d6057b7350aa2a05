/*
 * No-argument callback that triggers the email support action of the help and support dialog
 * fragment.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog

internal class HelpSupportEmailReference(
    private val fragment: FragmentHelpAndSupportDialog
) : () -> Unit {
    override fun invoke() {
        fragment.doOnEmailSupportClick()
    }
}
