/*
 * Wraps the email support fragment's next-click handler as a no-argument callback.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

class UmangSupportClickAction(private val fragment: EmailSupportFragment) : () -> Unit {
    override fun invoke() = fragment.doOnUmangSupportNextClick()
}
