package sidemenu

import app.sidemenu.callbacks.changeLanguage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The language change the user confirmed: the filters are reset and the init call runs in the new
 * language; its outcome comes back on the view model's observation flow.
 */
class LanguageChangeTask(
    private val fragment: SelectLanguageFragment,
    private val language: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        changeLanguage(fragment, language)
    }
}
