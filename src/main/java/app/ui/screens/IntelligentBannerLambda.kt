/*
 * Composable content lambda that shows PersonalizeBanner and wires its action to
 * ProfileEditLambda, so a tap opens profile editing with the captured context.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class IntelligentBannerLambda(private val context: Context) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer allows skipping, the whole
        // body is skipped and the earlier output is kept.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace markers run only while a trace is recording, and they bracket the banner call.
        if (isTraceInProgress()) {
            traceEventStart(
                -1566985536,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.IntelligentScreen.<anonymous>.<anonymous>.<anonymous> (IntelligentScreen.kt:171)"
            )
        }
        PersonalizeBanner(
            ProfileEditLambda(context),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
