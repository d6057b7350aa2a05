/*
 * Wraps the email support screen's next-button handler as a no-argument function for click wiring.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

internal class EmailSupportNextClickRef(
    private val fragment: EmailSupportFragment
) : () -> Unit {
    override fun invoke() {
        fragment.doOnDepartmentSupportNextClick()
    }
}
