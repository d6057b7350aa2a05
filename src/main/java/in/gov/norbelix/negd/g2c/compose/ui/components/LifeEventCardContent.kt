/*
 * Lays out one life-event chip inside an animated-visibility block: a full-width row with a
 * rounded, bordered surface background, holding a coloured icon badge, a 6 dp gap and a
 * single-line label. The row and the badge box are each emitted by hand as layout nodes. For each
 * one a measure policy is chosen, composition locals are read, a node is created or reused, and
 * its groups are closed in reverse order. Background, tint, icon and label come from the captured
 * Step, and surface colours come from AppColors.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitKt
import app.lifeevent.Step
import kotlin.jvm.internal.Lambda
import theme.AppColors
import app.ui.theme.TypographyKt
import app.util3.clipToRoundedCorners
import app.util3.createRowMeasurePolicy

// Content of a life-event chip: a tinted icon badge followed by the event label, in one row.
class LifeEventCardContent(@JvmField val event: Step) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1855908104, changed, -1,
                    "in.gov.norbelix.negd.g2c.compose.ui.components.LifeEventsBanner.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LifeEventsBanner.kt:170)")
        }
        val modifier = Modifier.Companion
        val fullWidth = SizeKt.`fillMaxWidth$default`(modifier, 0.0f, 1, null)
        // The 9 dp radius is used for both the clip and the border shape, so the border follows
        // the clipped edge; change both together.
        val cornerRadius = 9f
        val clipped = fullWidth.clipToRoundedCorners(cornerRadius)
        val colors = AppColors.INSTANCE
        // The modifier chain applies, from the inside out: the clip, the surface background, a 1
        // dp border in onSurface at 8% alpha, and the fixed height LifeEventChipHeight. It then
        // adds 5 dp start padding and 8 dp end padding, with no vertical padding.
        val rowModifier = PaddingKt.`padding_qDBjuR0$default`(SizeKt.height_3ABfNKs(BorderKt.border_xT4_qwU(BackgroundKt.`background_bw27NRU$default`(clipped,
                colors.getSurface(composer, 6), null, 2, null), Dp.constructor_impl(1f),
                Color.`copy_wmQWz5c$default`(colors.getOnSurface(composer, 6), 0.08f, 0.0f, 0.0f, 0.0f, 14, null),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius))), LifeEventsBannerKt.LifeEventChipHeight), Dp.constructor_impl(5f),
                0.0f, Dp.constructor_impl(8f), 0.0f, 10, null)
        val alignment = Alignment.Companion
        val centerVertically = alignment.getCenterVertically()
        composer.startReplaceableGroup(693286680)
        // Children of the row are centered vertically.
        val rowMeasurePolicy = createRowMeasurePolicy(Arrangement.INSTANCE, centerVertically, composer, 48, -1323940314)
        // Density, layout direction and view configuration are read from composition locals, so
        // the node picks up the values of the current screen.
        val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
        val layoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
        val viewConfiguration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
        val node = ComposeUiNode.Companion
        val rowConstructor = node.getConstructor()
        val rowContent = LayoutKt.materializerOf(rowModifier)
        // invalidApplier fails when the composer is not backed by an applier, since a layout node
        // cannot be emitted there.
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new row node is created; on recomposition the existing node is
        // reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(rowConstructor)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        val rowUpdater = Updater.constructor_impl(composer)
        Updater.set_impl(rowUpdater, layoutDirection, com.google.android.gms.internal.clearcut.a_2.o(node, rowUpdater, rowMeasurePolicy, rowUpdater, density))
        com.google.android.gms.internal.clearcut.a_2.s(0, rowContent,
                com.google.android.gms.internal.clearcut.a_2.r(node, rowUpdater, viewConfiguration, composer, composer), composer, 2058660585)
        val badgeSize = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(18f))
        // The value gap (6 dp) serves both as the badge corner radius and as the spacer width, so
        // changing it alters both.
        val gap = 6f
        val badgeClipped = badgeSize.clipToRoundedCorners(gap)
        val item = this.event
        // The badge is 18 dp square, clipped, and filled with the event's own background colour.
        val badgeModifier = BackgroundKt.`background_bw27NRU$default`(badgeClipped, item.getBg_0d7_KjU(), null, 2, null)
        val center = alignment.getCenter()
        composer.startReplaceableGroup(733328855)
        // The box centers its single child, the icon; false means the minimum constraints are not
        // passed on to that child.
        val boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
        val boxDensity = com.google.android.gms.internal.clearcut.a_2.i(composer, -1323940314) as Density
        val boxLayoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
        val boxViewConfiguration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
        val boxConstructor = node.getConstructor()
        val boxContent = LayoutKt.materializerOf(badgeModifier)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(boxConstructor)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        val boxUpdater = Updater.constructor_impl(composer)
        Updater.set_impl(boxUpdater, boxLayoutDirection, com.google.android.gms.internal.clearcut.a_2.o(node, boxUpdater, boxMeasurePolicy, boxUpdater, boxDensity))
        com.google.android.gms.internal.clearcut.a_2.s(0, boxContent,
                com.google.android.gms.internal.clearcut.a_2.r(node, boxUpdater, boxViewConfiguration, composer, composer), composer, 2058660585)
        val icon = item.getIcon()
        val tint = item.getTint_0d7_KjU()
        // The 12 dp icon sits centered in the 18 dp badge, leaving 3 dp on each side. Its
        // contentDescription is null, so accessibility services get no text for it.
        IconKt.Icon_ww6aTOc(icon, null, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(12f)), tint, composer, 432, 0)
        // Closes what was opened for the badge box, ending with its node and its outer groups, in
        // reverse order of opening. The count and order must match the openings, or the group
        // structure breaks.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifier, Dp.constructor_impl(gap)), composer, 6)
        val label = item.getLabel()
        val fontSize = TextUnitKt.getSp(11)
        val bold = FontWeight.Companion.getBold()
        val onSurface = colors.getOnSurface(composer, 6)
        val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
        // The label uses 11 sp bold Noto Sans in onSurface, with no wrapping and a limit of one
        // line. Long labels therefore end in an ellipsis instead of growing the fixed-height chip.
        TextKt.Text_fLXpl1I(label, null, onSurface, fontSize, null, bold, TypographyKt.getNotoSans(), 0L, null, null, 0L,
                ellipsis, false, 1, null, null, composer, 1772544, 3120, 55186)
        // Closes the row in the same way as the badge box above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Tracing ends only if it was started above, which keeps start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

}
