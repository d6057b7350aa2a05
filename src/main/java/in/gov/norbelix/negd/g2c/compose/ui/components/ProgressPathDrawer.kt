/*
 * Draws a growing, fading stroke along a prebuilt wave path for one frame. A timestamp state is
 * turned into a cycle phase, and that phase is mapped through keyframes to the drawn fraction and
 * the opacity. The drawn fraction is then cut out of the PathMeasure into a reused Path.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressPathDrawer(
  private val progressState: State<Number>,
  private val reduceMotion: Boolean,
  private val path: Path,
  private val pathMeasure: PathMeasure,
  private val strokeStyle: Stroke
) : (DrawScope) -> Unit {

  override fun invoke(drawScope: DrawScope) {
    val cycleMs = 3_800
    // The phase comes from cycle with a 3800 ms period. The value is read from the State here, so
    // the frame redraws when it changes.
    val waveProgress = cycle(progressState.value.toLong(), cycleMs, 600)
    // With reduced motion the whole path is drawn at full opacity.
    val visible = if (reduceMotion) 1f else interpolateKeyframes(waveProgress, floatArrayOf(0.03f, 0.2f), floatArrayOf(0f, 1f))
    // Keyframes keep full opacity until phase 0.84, fade out by 0.96, and stay hidden until the
    // cycle ends.
    val fade = if (reduceMotion) 1f else interpolateKeyframes(waveProgress, floatArrayOf(0f, 0.84f, 0.96f, 1f), floatArrayOf(1f, 1f, 0f, 0f))
    // Skips drawing when nothing would show. With reduceMotion both values are 1, so drawing never
    // skips.
    if (!(visible > 0f && fade > 0f)) return
    // The same Path is reused every frame, so it must be cleared before the new segment is added.
    path.reset()
    val end = pathMeasure.length * visible
    // Example: a path 300 px long with visible 0.5 gives the segment 0 to 150 px, started with a
    // moveTo.
    pathMeasure.getSegment(0f, end, path, true)
    drawScope.drawPath(
      path = path,
      color = WaveStrokeColor,
      alpha = fade,
      style = strokeStyle
    )
  }
}
