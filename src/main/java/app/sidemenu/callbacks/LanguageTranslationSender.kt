package app.sidemenu.callbacks

import android.app.Dialog
import android.view.ViewGroup
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation.LanguageTranslationRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import app.helpers.getSelectedLocale

class LanguageTranslationSender(private val fragment: ServiceDirectoryDetailsFragment, private val language: String) : Function3<String, ViewGroup, Dialog, Unit> {
    override fun invoke(text: String, dialogView: ViewGroup, dialog: Dialog) {
        val postData = LanguageTranslationRequest(
            fragment.args.serviceId.toInt(),
            null,
            language,
            text,
            UmangApplication.selectedLocaleGlobal.getSelectedLocale()
        )
        fragment.viewModel.sendLanguageTranslation(postData, fragment.requireActivity(), dialogView, dialog)
    }
}
