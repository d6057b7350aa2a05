/*
 * Builds a draw step for a cache-backed draw scope. Each time the cache is built, it prepares a
 * dusk gradient sized to the current height, plus star and moon paths. It passes these, with the
 * time state and the dusk flag, to DrawNightSceneBehind, which is registered through onDrawBehind.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class DuskGradientDrawer(
  private val isDusk: Boolean,
  private val timeState: State<Long>
) : (CacheDrawScope) -> DrawResult {
  override fun invoke(drawScope: CacheDrawScope): DrawResult {
    // The gradient depends on the height, so it is rebuilt whenever a size change invalidates the
    // draw cache.
    val duskLayer = duskGradient(drawScope.size.height, isDusk)
    val starGlyph = starPath()
    val moonGlyph = moonPath()
    return drawScope.onDrawBehind(
      DrawNightSceneBehind(
        timeState,
        duskLayer,
        starGlyph,
        moonGlyph,
        isDusk
      )
    )
  }
}
