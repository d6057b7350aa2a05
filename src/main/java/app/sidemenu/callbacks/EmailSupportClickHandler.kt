package app.sidemenu.callbacks

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EmailSupportFragment

/**
 * Click listener for EmailSupportFragment.
 */

class EmailSupportClickHandler(private val fragment: EmailSupportFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        with(fragment) {
            // The clicked text is ignored; the address comes from "PrefEmailSupportTxt", or empty
            // when unset. The subject is already percent-encoded.
            fragment.sendEmail((fragment.viewModel.storageRepository as AppRepository).getStringSharedPreference("PrefEmailSupportTxt", ""), "Customer%20Support")
        }
    }
}
