/*
 * Wraps a fixed set of scene inputs as a DrawScope function so one object can be passed as a
 * draw-behind block. Only the colour is held as State; the other values are fixed at construction.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draw-behind block for the night scene; reads the state value on every draw.
internal class DrawNightSceneBehind(
    private val liveColor: State<Long>,
    private val mountainBrush: q1.a0_2,
    private val mountainStroke: q1.q1_2,
    private val tracerStroke: q1.q1_2,
    private val isDayScene: Boolean,
) : (DrawScope) -> Unit {
    /**
     * Reading liveColor.value here rather than in the constructor means a changed colour appears
     * on the next draw without a new instance.
     */
    override fun invoke(drawScope: DrawScope) {
        drawNightScene(
            drawScope,
            liveColor.value,
            mountainBrush,
            mountainStroke,
            tracerStroke,
            isDayScene
        )
    }
}
