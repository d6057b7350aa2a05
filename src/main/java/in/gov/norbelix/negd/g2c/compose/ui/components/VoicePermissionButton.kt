/*
 * Draws a TextButton for the audio permission dialog. Its click runs
 * AudioPermissionRequestButtonAction with the context and the dialog state.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Confirm button of the audio permission dialog
class VoicePermissionButton(@JvmField val context: Context, @JvmField val state: MutableState<Boolean>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped entirely when the changed flags report no new input and the composer
        // permits skipping.
        if ((changed and 0xb) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2114922563, changed, -1,
                    "in.gov.norbelix.negd.g2c.compose.ui.components.rememberAudioPermissionRequest.<anonymous> (VoiceInput.kt:260)")
        }
        // Unlike the dismiss button, this click action is not remembered. A new instance is
        // created on every composition of this block, so TextButton sees a new onClick each time.
        v0.f0_2.TextButton(AudioPermissionRequestButtonAction(context, state), null, false, null, null, null, null, null, null,
                `ComposableSingletons$VoiceInputKt`.INSTANCE.`getLambda_1$app_domesticumangRelease`(), composer, 805306368, 510)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
