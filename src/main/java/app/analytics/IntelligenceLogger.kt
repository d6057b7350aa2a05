package app.analytics

import android.app.Activity
import android.content.Context
import app.ui.logAnalyticsClickActionEvent
import app.ui.logAnalyticsViewActionEvent

/**
 * Analytics of the UMANG Intelligence overlay: every event goes under the label "UMI_And" and the
 * event name "umang_intelligence_event", its category being a format filled with the given values
 * (for example "Life Event Card %s UMI_And" with the card's title).
 */
object IntelligenceLogger {
    private const val LABEL = "UMI_And"
    private const val EVENT = "umang_intelligence_event"

    /** The format with the values put in; without values it is used as it is. */
    fun intelligenceCategory(format: String, vararg values: Any?): String =
        if (values.isEmpty()) format else String.format(format, *values)

    /** How the user is counted in the categories: logged in or a guest. */
    fun intelligenceUserType(loggedIn: Boolean): String = if (loggedIn) "Logged In" else "Guest"

    fun logIntelligenceClick(context: Context, format: String, vararg values: Any?) {
        val activity = context as? Activity ?: return
        activity.logAnalyticsClickActionEvent(intelligenceCategory(format, *values), LABEL, EVENT)
    }

    fun logIntelligenceView(context: Context, format: String, vararg values: Any?) {
        val activity = context as? Activity ?: return
        activity.logAnalyticsViewActionEvent(intelligenceCategory(format, *values), LABEL, EVENT)
    }
}
