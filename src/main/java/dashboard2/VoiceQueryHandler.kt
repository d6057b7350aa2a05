/*
 * Routes a voice query: a LifeEventRepository match is logged and opened as a life-event target in
 * the shared state; otherwise the search is logged and global search opens with the query.
 */
package dashboard2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.analytics.IntelligenceLogger
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventRepository
import `in`.gov.norbelix.negd.g2c.compose.ui.data.ConvoKind
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

internal class VoiceQueryHandler(
    private val context: Context,
    private val callback:
        MutableState<ConvoTarget?>,
) : (String) -> Unit {
    override fun invoke(voiceQuery: String) {
        val matchedCatalog = LifeEventRepository.match(voiceQuery)
        if (matchedCatalog != null) {
            // The match's first element serves as both the logged value and the target title; its
            // second becomes ConvoTarget's third argument.
            IntelligenceLogger.logIntelligenceClick(
                context,
                "Voice Search Life Event %s UMI_And",
                matchedCatalog.first,
            )
            callback.value = ConvoTarget(matchedCatalog.first, ConvoKind.LifeEvent, matchedCatalog.second)
        } else {
            IntelligenceLogger.logIntelligenceClick(context, "Voice Search Global Search UMI_And")
            // The raw query is passed under the global_search_text extra key.
            val intent = Intent(context, GlobalSearchActivity::class.java).apply { putExtra("global_search_text", voiceQuery) }
            context.startActivity(intent)
        }
    }
}
