package app.sidemenu.callbacks

import android.app.Dialog
import android.view.ViewGroup
import app.databinding.AddSuggestionDialogBinding
import androidx.fragment.app.FragmentActivity
import app.helpers.getSelectedLocale
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation

/**
 * Sends a user's translation suggestion for a sub service.
 *
 * @property owner [ServicesAdapter] that provides the type, view model and context.
 * @property information [SubServiceInformation] the suggestion is about.
 */
internal class LanguageTranslationAction(private val owner: ServicesAdapter, private val information: SubServiceInformation): (String, Dialog, AddSuggestionDialogBinding) -> Unit {

    /**
     * Builds a [LanguageTranslationRequest] from the adapter type, the service id and short
     * description, [text] and the selected locale, and sends it through the adapter's view model.
     *
     * @param text translation entered by the user.
     * @param dialogView view of the dialog the text was entered in.
     * @param dialog dialog the text was entered in.
     */
    override operator fun invoke(text: String, dialog: Dialog, binding: AddSuggestionDialogBinding) {
        val type = owner.type
        // A null or non-numeric id is sent as no sub-service id, and a null shortdesc as empty.
        val siid = information.id?.toIntOrNull()
        val stype = information.shortdesc ?: ""
        // The locale is read at send time, so a language change made before sending is used.
        val action = UmangApplication.selectedLocaleGlobal
        val language = action.getSelectedLocale()
        val translation = LanguageTranslationRequest(type, siid, stype, text, language)
        // context is cast to FragmentActivity; any other context throws ClassCastException.
        owner.viewModel.sendLanguageTranslation(translation,owner.context as FragmentActivity,binding.root as? ViewGroup, dialog)
    }
}
