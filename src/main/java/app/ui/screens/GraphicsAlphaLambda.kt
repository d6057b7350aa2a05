package app.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.ScrollState as i4_2
import kotlin.ranges.coerceIn

/** Lambda that sets graphics alpha from the tracked value, fully opaque from 24 on. */
class GraphicsAlphaLambda(private val alphaState: i4_2) : (GraphicsLayerScope) -> Unit { override fun invoke(graphicsLayer: GraphicsLayerScope) { graphicsLayer.alpha = (alphaState.value / 24f).coerceIn(0f, 1f) } }
