/*
 * Wraps VoiceWaveform in a composable function object holding a fixed amplitude, modifier and
 * color. A new amplitude needs a new instance.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class VoiceWaveformLambda(
  private val amplitude: Float,
  private val modifier: Modifier,
  private val color: Color
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    VoiceWaveform(
      amplitude = amplitude,
      modifier = modifier,
      color = color
    )
  }
}
