/*
 * Handles a tap on a quick-question option. It logs an analytics click, then records the choice in
 * the answer store.
 */
package app.ui.screens

import android.content.Context
import app.lifeevent.LifeEventAnswers
import app.lifeevent.LifeEventQuestion
import app.analytics.IntelligenceLogger

/** Lambda that logs selection click then selects answer. */
class QuickOptionSelectLambda(private val selections: Map<String, String>, private val question: LifeEventQuestion, private val context: Context, private val questionTitle: String, private val selectionStore: LifeEventAnswers) : (String) -> Unit {
    override fun invoke(optionId: String) {
        // The log is skipped when the tapped option is already selected. The format arguments are
        // the title, the question id and the option id, in that order.
        if (selections[question.id] != optionId) IntelligenceLogger.logIntelligenceClick(context, "Quick Question %s %s %s UMI_And", questionTitle, question.id, optionId)
        // The selection is stored on every tap, including repeat taps.
        selectionStore.select(question.id, optionId)
    }
}
