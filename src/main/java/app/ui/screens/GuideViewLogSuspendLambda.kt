/*
 * Records a guide view with IntelligenceLogger, filling the format string with snippet.
 */
package app.ui.screens

import android.content.Context
import app.analytics.IntelligenceLogger

internal suspend fun guideViewLog(context: Context, snippet: String) {
    IntelligenceLogger.logIntelligenceView(context, "Guide View %s UMI_And", snippet)
}
