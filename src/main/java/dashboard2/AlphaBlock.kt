/*
 * Graphics-layer block that sets the layer's alpha to the fixed value given at construction.
 */
package dashboard2

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaBlock(private val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha
    }
}
