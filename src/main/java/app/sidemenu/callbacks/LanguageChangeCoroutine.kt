/*
 * Asks the user to confirm a language switch. Only when the dialog returns true does it apply the
 * locale of the chosen LanguageData.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

class LanguageChangeCoroutine(
    private val fragment: SelectLanguageFragment,
    private val data: LanguageData,
) {

    suspend operator fun invoke() {
        if (fragment.showChoseLanguageDialog())
            fragment.onOKClickForLanguageChange(data.mLanguageLocale)
    }
}
