/*
 * Graphics-layer block that applies fixed translationY and alpha values; the labelled this reads
 * the class fields, which the same-named layer properties would otherwise shadow.
 */
package dashboard2

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class TranslationAlphaBlock(
    private val translationY: Float,
    private val alpha: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.apply {
            this.translationY = this@TranslationAlphaBlock.translationY
            this.alpha = this@TranslationAlphaBlock.alpha
        }
    }
}
