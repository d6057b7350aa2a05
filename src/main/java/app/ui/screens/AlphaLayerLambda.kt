/*
 * Graphics-layer block that copies the current float from a Compose State into the layer's alpha
 * each time it runs.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerLambda(private val alphaState: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val alpha = alphaState.value
        graphicsLayer.alpha = alpha
    }
}
