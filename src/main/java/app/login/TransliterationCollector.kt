/*
 * Requests transliteration of the given texts from the repository. The resulting flow is collected
 * by a TransliterationResultCollector, which receives the flag, source text, target language and
 * callback.
 */
package app.login

import app.api.AppConfig
import app.helpers.BhashiniRequestsKt.getBhashiniTranslateRequest
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class TransliterationCollector(
    private val viewModel: BaseViewModel,
    private val texts: Array<String>,
    private val flag: Boolean,
    private val sourceText: String,
    private val targetLanguage: String,
    private val callback: (List<String>) -> Unit,
) {

    /**
     * The authorization is read from the pref_bhashini_transliteration_authorization preference,
     * with AppConfig.BHASHINI_AUTH_KEY as its default, and the request body is built from the view
     * model and texts.
     */
    suspend fun run() {
        (viewModel.apiRepository as UmangRepository)
            .getBhashiniTransliteration(
                viewModel.getStringSharedPref(
                    "pref_bhashini_transliteration_authorization",
                    AppConfig.BHASHINI_AUTH_KEY
                ),
                getBhashiniTranslateRequest(viewModel, texts)
            ).collect(
                TransliterationResultCollector(
                    flag,
                    viewModel,
                    sourceText,
                    targetLanguage,
                    callback
                ) as kotlinx.coroutines.flow.FlowCollector<Any?>
            )
    }
}
