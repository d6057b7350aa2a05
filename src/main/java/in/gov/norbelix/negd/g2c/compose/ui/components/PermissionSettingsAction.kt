/*
 * Hides the permission rationale, then calls openAppSettings on the stored context. Hiding first
 * means the dialog is already dismissed before the settings screen opens.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState

class PermissionSettingsAction(
  private val context: Context,
  private val rationaleVisibleState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    rationaleVisibleState.value = false
    context.openAppSettings()
  }
}
