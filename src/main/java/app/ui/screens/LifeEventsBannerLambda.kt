/*
 * Composable content lambda that shows LifeEventsBanner and sends each card tap through
 * LifeEventCardClickLambda, which logs the title before calling onClick.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import `in`.gov.norbelix.negd.g2c.compose.ui.components.LifeEventsBanner
import kotlin.jvm.internal.Lambda

internal class LifeEventsBannerLambda(
    private val context: Context,
    private val onClick: (String) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer can skip, the banner is not
        // recomposed and the function returns early.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -741205851,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.IntelligentScreen.<anonymous>.<anonymous>.<anonymous> (IntelligentScreen.kt:189)"
            )
        }
        // Each run of this body builds a new LifeEventCardClickLambda.
        LifeEventsBanner(LifeEventCardClickLambda(context, onClick))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
