/*
 * Handles a life-event card click by logging the title with IntelligenceLogger first and then
 * passing the same title to onClick.
 */
package app.ui.screens

import android.content.Context
import app.analytics.IntelligenceLogger
import kotlin.jvm.internal.Lambda

internal class LifeEventCardClickLambda(
    private val context: Context,
    private val onClick: (String) -> Unit,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(title: String) {
        IntelligenceLogger.logIntelligenceClick(context, "Life Event Card %s UMI_And", title)
        onClick(title)
    }
}
