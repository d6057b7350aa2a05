/*
 * Fades a composable's right edge. drawContent has to run first, because DstIn keeps what is
 * already drawn only where the mask is opaque. Content stays solid up to gradientStop (0.8 keeps
 * the left 80% of the width) and then fades to transparent.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class FadeGradientLambda(private val gradientStop: Float) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        drawScope.drawRect(
            brush = Brush.horizontalGradient(
                colorStops = *arrayOf(
                    0f to Color.Black,
                    gradientStop to Color.Black,
                    1f to Color.Transparent,
                )
            ),
            blendMode = BlendMode.DstIn,
        )
    }
}
