package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

/**
 * Click listener for EmailSupportFragment.
 */

class EmailSupportClickHandler(private val fragment: EmailSupportFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        with(fragment) {
            // The clicked address is the recipient. The subject is already percent-encoded.
            fragment.sendEmail(text, "Customer%20Support")
        }
    }
}
