/*
 * Handles a language pick. Without a network connection it shows an info dialog and stops.
 * Otherwise it runs LanguageChangeCoroutine for the chosen language through launchMain.
 */
package app.sidemenu.callbacks

import app.files.launchMain
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

class LanguageSelectedHandler(private val fragment: SelectLanguageFragment) : (LanguageData) -> Unit {
    override fun invoke(language: LanguageData) {
        if (!fragment.isNetworkConnected()) {
            // The dialog's callback is empty, so closing it only dismisses the message and the
            // language stays unchanged.
            AppUtils.showInfoDialog(fragment.requireContext(), fragment.getString(R.string.no_internet_message), {})
            return
        }
        fragment.launchMain {
            LanguageChangeCoroutine(fragment, language).invoke()
        }
    }
}
