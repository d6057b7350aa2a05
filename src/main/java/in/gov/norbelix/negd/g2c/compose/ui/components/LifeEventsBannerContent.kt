/*
 * Restart block that calls LifeEventsBanner again with the captured onSelect when the banner's
 * scope recomposes.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Lambda

// Recomposes LifeEventsBanner with the captured arguments
class LifeEventsBannerContent(@JvmField val changed: Int, @JvmField val onSelect: Function1<String, Unit>) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; the captured flags are reused with the lowest bit set.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        LifeEventsBannerKt.LifeEventsBanner(onSelect, composer, updateChangedFlags)
    }
}
