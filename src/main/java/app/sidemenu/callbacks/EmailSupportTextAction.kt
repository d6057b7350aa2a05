package app.sidemenu.callbacks

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

class EmailSupportTextAction(private val fragment: ServiceDirectoryDetailsFragment) : (String) -> Unit {
    /**
     * The clicked text is ignored. The address comes from preferences and is empty if unset, and
     * %20 encodes a space.
     */
    override fun invoke(it: String) {
        val repository = fragment.viewModel.storageRepository as AppRepository
        fragment.sendEmail(
            repository.getStringSharedPreference(
                "PrefEmailSupportTxt", "") ?: "",
            "Customer%20Support")
    }
}
