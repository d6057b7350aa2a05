/*
 * Captures every VoiceMicButton argument in one function object whose invoke passes them on
 * unchanged, so a configured mic button can be passed as a composable lambda. The fields are fixed
 * at construction, so a change to the listening state, colors or click handler needs a new
 * instance before it shows.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class VoiceMicButtonLambda(
  private val enabled: Boolean,
  private val borderWidth: Dp,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val width: Dp,
  private val height: Dp,
  private val containerColor: Color,
  private val contentColor: Color,
  private val isListening: Boolean,
  private val iconColor: Color
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    VoiceMicButton(
      enabled = enabled,
      borderWidth = borderWidth,
      onClick = onClick,
      modifier = modifier,
      width = width,
      height = height,
      containerColor = containerColor,
      contentColor = contentColor,
      isListening = isListening,
      iconColor = iconColor
    )
  }
}
