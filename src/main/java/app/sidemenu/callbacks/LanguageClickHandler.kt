/*
 * Click handler bound to one LanguageData row. It forwards to the adapter's doOnLanguageClicked
 * only when that language is not already checked, so clicking the selected language does nothing.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData

/** Click handler for language list: doOnLanguageClicked. */
internal class LanguageClickHandler(
    private val languageData: LanguageData,
    private val owner: LanguageListAdapter,
) : () -> Unit {
    override fun invoke() {
        if (!languageData.mLanguageIsChecked) {
            owner.doOnLanguageClicked(languageData)
        }
    }
}
