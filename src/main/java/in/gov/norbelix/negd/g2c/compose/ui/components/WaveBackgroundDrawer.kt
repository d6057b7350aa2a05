/*
 * Builds the animated wave decoration when the draw cache is created. It lays out a three-curve
 * path, measures it, and prepares a rounded stroke. It then hands these, with the timing state, to
 * ProgressPathDrawer. The drawer reuses the same Path and PathMeasure on every frame until the
 * cache is rebuilt.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class WaveBackgroundDrawer(
  private val waveState: State<Number>,
  private val enabled: Boolean
) : (CacheDrawScope) -> DrawResult {

  override fun invoke(drawScope: CacheDrawScope): DrawResult {
    // The wave is laid out on a 120 x 22 grid scaled to the draw size.
    val w = drawScope.size.width / 120f
    val h = drawScope.size.height / 22f
    val wave = Path().apply {
      moveTo(4f * w, 6f * h)
      // The three curves zigzag right, back left, then right again down the height.
      cubicTo(40f * w, 1.5f * h, 82f * w, 2.5f * h, 112f * w, 5.5f * h)
      cubicTo(88f * w, 8f * h, 40f * w, 9.5f * h, 22f * w, 12f * h)
      cubicTo(50f * w, 13f * h, 88f * w, 15f * h, 108f * w, 19.5f * h)
    }
    // The path is measured open, not closed, so the segment length covers only the drawn curve.
    val pathMeasure = PathMeasure().apply { setPath(wave, false) }
    val progressPath = Path()
    // The width is converted from dp using the scope's density.
    val stroke = Stroke(
      width = with(drawScope) { 2.2f.dp.toPx() },
      cap = StrokeCap.Round,
      join = androidx.compose.ui.graphics.StrokeJoin.Round
    )
    return drawScope.onDrawBehind(
      ProgressPathDrawer(
        progressState = waveState,
        reduceMotion = enabled,
        path = progressPath,
        pathMeasure = pathMeasure,
        strokeStyle = stroke
      )
    )
  }
}
