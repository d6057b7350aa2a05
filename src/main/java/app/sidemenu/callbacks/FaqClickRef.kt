/*
 * Adapts FragmentHelpAndSupportDialog's FAQ handler to a () -> Unit callback that calls
 * doOnFaqClick on each invocation.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog

/** FragmentHelpAndSupportDialog FAQ click: dialog.doOnFaqClick(). */
internal class FaqClickRef(
    private val dialog: FragmentHelpAndSupportDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.doOnFaqClick()
    }
}
