package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Clears the flag that shows the audio permission dialog
class AudioPermissionDismissAction2(@JvmField val permissionRequested: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The result handler sets this true after a permanent denial; this resets it.
        permissionRequested.value = false
    }
}
