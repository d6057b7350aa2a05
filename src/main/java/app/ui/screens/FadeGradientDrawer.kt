/*
 * Draw-with-content block that fades the bottom of the content to transparent by masking it with a
 * vertical gradient.
 */
package app.ui.screens

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class FadeGradientDrawer : (ContentDrawScope) -> Unit {
    override fun invoke(`$this$drawWithContent`: ContentDrawScope) {
        // The content must be drawn first so the DstIn rectangle has pixels to mask.
        `$this$drawWithContent`.drawContent()
        // DstIn keeps content only where the gradient is opaque: fully visible down to 66% of the
        // height, fading out until 90%, and hidden below that.
        `$this$drawWithContent`.drawRect(
            brush = Brush.verticalGradient(
                colorStops = arrayOf(
                    0f to Color.Black,
                    0.66f to Color.Black,
                    0.9f to Color.Transparent,
                ),
            ),
            blendMode = BlendMode.DstIn,
        )
    }

    companion object {
        val INSTANCE = FadeGradientDrawer()
    }
}
