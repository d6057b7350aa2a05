/*
 * Draws the dismiss action of the audio permission dialog as a TextButton. Its click handler is
 * remembered across recompositions and clears the permissionRequested flag when tapped.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Dismiss button of the audio permission dialog; its click action is remembered per state
class AudioPermissionRequestButton(@JvmField val permissionRequested: MutableState<Boolean>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags show no new input and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((changed and 0xb) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1191755137, changed, -1,
                    "in.gov.norbelix.negd.g2c.compose.ui.components.rememberAudioPermissionRequest.<anonymous> (VoiceInput.kt:266)")
        }
        composer.startReplaceableGroup(1157296644)
        val state = this.permissionRequested
        val stateChanged = composer.changed(state)
        var onClick = composer.rememberedValue()
        // A new handler is built on first composition, when nothing is remembered yet, or when
        // composer.changed reports a different state object. Otherwise the stored handler is
        // reused, so TextButton sees a stable onClick.
        if (stateChanged || onClick === Composer.Companion.getEmpty()) {
            onClick = AudioPermissionDismissAction2(state)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        v0.f0_2.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                `ComposableSingletons$VoiceInputKt`.INSTANCE.`getLambda_2$app_domesticumangRelease`(), composer, 805306368, 510)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
