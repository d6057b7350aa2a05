/*
 * Sends a user's suggested translation from the add-suggestion dialog to the details screen's view
 * model. It pairs the service's current description with the typed text and the application-wide
 * selected locale.
 */
package app.sidemenu.callbacks

import android.app.Dialog
import android.view.ViewGroup
import app.databinding.AddSuggestionDialogBinding
import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment

class ServiceDirectoryTranslationLambda(private val fragment: ServiceDirectoryDetailsFragment, private val serviceData: ServiceData?) : (String, Dialog, AddSuggestionDialogBinding) -> Unit {
    override fun invoke(text: String, dialog: Dialog, binding: AddSuggestionDialogBinding) {
        // serviceId is parsed with toInt, so a non-numeric id throws NumberFormatException. A null
        // serviceData sends an empty description, and the as? cast passes null when the binding
        // root is not a ViewGroup.
        fragment.viewModel.sendLanguageTranslation(
            LanguageTranslationRequest(
                fragment.args.serviceId.toInt(),
                null,
                serviceData?.description ?: "",
                text,
                UmangApplication.selectedLocaleGlobal.getSelectedLocale()
            ), fragment.requireActivity(), binding.root as? ViewGroup, dialog
        )
    }
}
