/*
 * Graphics-layer block that sets alpha to 1 when visible and 0 otherwise, hiding content without
 * removing it.
 */
package app.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(
    private val visible: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (visible) 1f else 0f
    }
}
