/*
 * Restart block that calls scribbleUnderline again with the captured State and voiceActive flag
 * when its scope recomposes.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

// Recomposes scribbleUnderline with the captured arguments
class VoiceInputContent(@JvmField val voiceLauncher: State<*>, @JvmField val voiceActive: Boolean, @JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; the captured changed flags, with the lowest bit set, are
        // passed instead.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        ComingSoonBannerKt.scribbleUnderline(voiceLauncher, voiceActive, composer, updateChangedFlags)
    }
}
