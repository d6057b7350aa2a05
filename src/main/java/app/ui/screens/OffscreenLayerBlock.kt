/*
 * Graphics-layer block that forces offscreen compositing, so the layer renders into its own buffer
 * before blending. One shared INSTANCE is exposed.
 */
package app.ui.screens

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

private class OffscreenLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
        `$this$graphicsLayer`.compositingStrategy = CompositingStrategy.Offscreen
    }

    companion object {
        val INSTANCE = OffscreenLayerBlock()
    }
}
