/*
 * Restart block that calls SectionTitle again with the captured title, so the title can recompose
 * by itself.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda

// Recomposes SectionTitle with the captured arguments
class SectionTitleContent(@JvmField val title: String, @JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Uses the captured flags with the lowest bit set, not the flags argument.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        CommonUsernameSectionKt.SectionTitle(title, composer, updateChangedFlags)
    }
}
