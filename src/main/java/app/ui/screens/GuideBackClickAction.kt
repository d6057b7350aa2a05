/*
 * Click handler that logs an analytics click tagged with the event's title, then runs the
 * completion callback.
 */
package app.ui.screens

import android.content.Context
import app.analytics.IntelligenceLogger.logIntelligenceClick
import app.lifeevent.ConvoTarget

class GuideBackClickAction(context: Context, event: ConvoTarget, onDone: () -> Unit) :
    () -> Unit {
    private val context = context
    private val event = event
    private val onDone = onDone

    override fun invoke() {
        // Logging comes before onDone, so the click is recorded before the callback runs.
        logIntelligenceClick(context, "Guide Back %s UMI_And", event.title)
        onDone()
    }
}
