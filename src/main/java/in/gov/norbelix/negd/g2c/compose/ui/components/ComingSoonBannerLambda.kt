/*
 * Wraps ComingSoonBanner in a composable function object that holds its modifier and elevation, so
 * a configured banner can be passed where a composable lambda is expected.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ComingSoonBannerLambda(
  private val modifier: Modifier,
  private val elevation: Dp
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ComingSoonBanner(
      modifier = modifier,
      elevation = elevation
    )
  }
}
