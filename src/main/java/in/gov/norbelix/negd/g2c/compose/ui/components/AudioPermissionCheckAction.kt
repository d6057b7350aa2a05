/*
 * Checks the record-audio permission and either starts voice input at once or asks the system for
 * it. A grant or denial comes back through the launcher's own result callback, not through this
 * class.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda

// Runs the granted callback if audio recording is already allowed, otherwise asks for the permission
class AudioPermissionCheckAction(
    @JvmField val context: Context,
    @JvmField val launcher: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val voiceLauncher: State<Function0<Unit>>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            voiceLauncher.value.invoke()
        } else {
            launcher.launch("android.permission.RECORD_AUDIO")
        }
    }
}
