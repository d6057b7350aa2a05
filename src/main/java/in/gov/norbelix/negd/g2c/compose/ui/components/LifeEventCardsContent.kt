/*
 * Chooses what the life-event banner shows for the produced card list. While the list is still
 * null it shows a shimmer placeholder; otherwise it shows a horizontally scrolling LazyRow of
 * cards whose clicks go to onSelect.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.unit.Dp
import app.lifeevent.HomeCard
import kotlin.jvm.internal.Lambda

// Shows a shimmer while the cards are not loaded yet, otherwise a row of cards
class LifeEventCardsContent(@JvmField val changed: Int, @JvmField val onSelect: Function1<String, Unit>) : Lambda<Unit>(3), Function3<List<HomeCard>?, Composer, Int, Unit> {
    override fun invoke(list: List<HomeCard>?, composer: Composer, flags: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-606830649, flags, -1,
                    "in.gov.norbelix.negd.g2c.compose.ui.components.LifeEventsBanner.<anonymous>.<anonymous>.<anonymous> (LifeEventsBanner.kt:215)")
        }
        // Only null means loading. An empty list takes the LazyRow branch and shows an empty row
        // rather than the shimmer.
        if (list == null) {
            // Each branch has its own replaceable group key, so switching from shimmer to cards
            // replaces the content instead of reusing slots.
            composer.startReplaceableGroup(569065065)
            LifeEventCardsShimmerKt.LifeEventCardsShimmer(0, composer, 0, 1)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(569065134)
            // Content padding is 16 dp horizontal and 10 dp vertical, with 8 dp between cards. The
            // item block receives the list, onSelect and the captured changed flags.
            LazyDslKt.LazyRow(null, null,
                    PaddingKt.PaddingValues_YgX7TsA(Dp.constructor_impl(16f), Dp.constructor_impl(10f)), false,
                    Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8f)), null, null, false,
                    `LifeEventsBannerKt$LifeEventsBanner$3$2$1$1`(list, onSelect, changed), composer, 24960, 235)
            composer.endReplaceableGroup()
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
