package dashboard2

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer block that sets vertical translation to zero and touches no other layer property.
 */
internal object ResetTranslationBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = 0f
    }
}
