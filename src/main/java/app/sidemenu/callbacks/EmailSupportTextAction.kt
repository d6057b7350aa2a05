package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

class EmailSupportTextAction(private val fragment: ServiceDirectoryDetailsFragment) : (String) -> Unit {
    /**
     * The clicked address is the recipient, and %20 encodes a space.
     */
    override fun invoke(it: String) {
        fragment.sendEmail(it, "Customer%20Support")
    }
}
