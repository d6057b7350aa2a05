/*
 * Closes the audio-permission rationale by setting its shared visibility state to false whenever
 * invoked.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.MutableState

class AudioPermissionDismissAction(
  private val rationaleVisibleState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    rationaleVisibleState.value = false
  }
}
