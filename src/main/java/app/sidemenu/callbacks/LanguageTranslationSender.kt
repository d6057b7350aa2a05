/*
 * Sends a translation suggestion for the service directory entry being viewed: it builds a
 * LanguageTranslationRequest from the fragment's service id, the chosen language, the typed text
 * and the app's selected locale, then hands it to the view model with the dialog.
 */
package app.sidemenu.callbacks

import android.app.Dialog
import android.view.ViewGroup
import app.databinding.AddSuggestionDialogBinding
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import app.helpers.getSelectedLocale

class LanguageTranslationSender(private val fragment: ServiceDirectoryDetailsFragment, private val language: String) : (String, Dialog, AddSuggestionDialogBinding) -> Unit {
    override fun invoke(text: String, dialog: Dialog, binding: AddSuggestionDialogBinding) {
        // The service id comes as a string in the navigation args, and toInt throws
        // NumberFormatException unless it is a plain integer; for example "42" becomes 42.
        val postData = LanguageTranslationRequest(
            fragment.args.serviceId.toInt(),
            null,
            language,
            text,
            UmangApplication.selectedLocaleGlobal.getSelectedLocale()
        )
        // The safe cast passes null instead of throwing when the binding root is not a ViewGroup.
        fragment.viewModel.sendLanguageTranslation(postData, fragment.requireActivity(), binding.root as? ViewGroup, dialog)
    }
}
