/*
 * Wraps the help and support fragment's email handler as a no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.HelpAndSupportFragment

class EmailSupportClickAction(private val fragment: HelpAndSupportFragment) : () -> Unit {
    override fun invoke() = fragment.doOnEmailSupportClick()
}
