/*
 * Receives the outcome of the audio permission request. A grant starts voice input at once, and a
 * denial raises the dialog flag only when the system will no longer show its own prompt.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.Lambda

// Handles the permission result: runs the granted callback, or shows the dialog once the
// permission was denied permanently
class AudioPermissionResultHandler(
    @JvmField val context: Context,
    @JvmField val voiceLauncher: State<Function0<Unit>>,
    @JvmField val permissionRequested: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            voiceLauncher.value.invoke()
        } else {
            val host = context.findActivity()
            // After a denial, a false rationale answer means the system prompt will not appear
            // again. A null host activity leaves the flag untouched, so no dialog is shown.
            if (host != null
                    && !ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.RECORD_AUDIO")) {
                permissionRequested.value = true
            }
        }
    }
}
