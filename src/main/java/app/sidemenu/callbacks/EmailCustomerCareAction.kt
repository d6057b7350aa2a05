/*
 * Asks the email support screen to compose a customer care message to a fixed address, with a
 * URL-encoded subject.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

internal class EmailCustomerCareAction(
    private val fragment: EmailSupportFragment
) : () -> Unit {
    override fun invoke() {
        fragment.sendEmail("customercare@helpdesk.example", "Customer%20Support")
    }
}
