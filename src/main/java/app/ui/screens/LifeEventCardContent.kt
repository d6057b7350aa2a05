package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.LifeEventTask
import app.ui.theme.UmangColors
import com.google.android.gms.internal.clearcut.a_2
import ms.c_2
import v0.w1_2

internal class LifeEventCardContent(private val lifeEvent : LifeEventTask) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -501534234,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.LifeEventTaskCard.<anonymous>.<anonymous>.<anonymous> (LifeEventDetailsScreen.kt:716)"
            )
        }
        // The plain Modifier here is the base for every modifier built below.
        val BaseGraph = Modifier.Companion
        // Top padding stays at zero; start, end and bottom get 16dp.
        val modifier = BaseGraph.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
        // Every start call below must be matched by an end call in reverse order. The closing
        // sequence at the end of this method depends on exactly this nesting.
        composer.startReplaceableGroup(-483455358)
        val top = Arrangement.Top
        val lhs2 = Alignment.Companion
        val currentColourFamily = c_2.e(lhs2, top, composer, 0, -1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val uiNodeCompanion = ComposeUiNode.Companion
        val factory = uiNodeCompanion.Constructor
        val materializer = materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, so its state carries over.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        val lhs3 = Updater<ComposeUiNode>(composer)
        lhs3.set(
            layoutDirection,
            a_2.o(uiNodeCompanion, lhs3, currentColourFamily, lhs3, density)
        )
        a_2.s(
            0,
            materializer,
            a_2.r(uiNodeCompanion, lhs3, viewConfiguration, composer, composer),
            composer,
            2058660585
        )
        // Each optional section has its own replaceable group with a distinct key. Showing or
        // hiding one section then does not shift the slots of the others.
        composer.startReplaceableGroup(-894069299)
        // An empty why string draws nothing. Otherwise the text is 13.5sp with a 19sp line height
        // at 75% of the onSurface alpha.
        if (lifeEvent.why.length > 0) {
            val oldValue = lifeEvent.why
            val sp = 13.5.sp
            val onSurface = UmangColors.getOnSurface(composer, 6)
            val sp2 = 19.sp
            w1_2.Text_fLXpl1I(
                oldValue,
                null,
                onSurface.copy(alpha = 0.75f),
                sp,
                null,
                null,
                null,
                0L,
                null,
                null,
                sp2,
                0,
                false,
                0,
                null,
                null,
                composer,
                3072,
                6,
                64498
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-894069116)
        // Benefits, eligibility, documents and steps are each drawn only when their list is not
        // empty.
        if (lifeEvent.benefits.isNotEmpty()) {
            CBBlock(
                "Benefits",
                lifeEvent.benefits,
                composer,
                70
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-894069029)
        if (lifeEvent.eligibility.isNotEmpty()) {
            CBBlock(
                "Eligibility",
                lifeEvent.eligibility,
                composer,
                70
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-894068933)
        if (lifeEvent.documents.isNotEmpty()) {
            CBBlock(
                "Documents needed",
                lifeEvent.documents,
                composer,
                70
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-894068836)
        if (lifeEvent.steps.isNotEmpty()) {
            CBSteps(
                lifeEvent.steps,
                composer,
                8
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1365478593)
        // A null tag skips both the spacer and the chip. A non-null but empty tag still draws the
        // tinted, padded background.
        if (lifeEvent.tag != null) {
            Spacer(
                BaseGraph.height(10.dp),
                composer,
                6
            )
            // The clip is applied before the background so the 10% accent tint follows the 6dp
            // rounded corners. Padding is applied last, so it sits inside the tint.
            val shape = RoundedCornerShape(6.dp)
            val clip = BaseGraph.clip(shape)
            val bgColor = UmangColors.getAccent(composer, 6)
            val modifier2 = clip
                .background(bgColor.copy(alpha = 0.1f))
                .padding(horizontal = 8.dp, vertical = 3.dp)
            composer.startReplaceableGroup(733328855)
            val maybeCached3 = a_2.h(lhs2, false, composer, 0, -1323940314)
            val density4 = composer.consume(LocalDensity)
            val layoutDirection4 = composer.consume(LocalLayoutDirection)
            val viewConfiguration4 = composer.consume(LocalViewConfiguration)
            val factory2 = uiNodeCompanion.Constructor
            val materializer2 = materializerOf(modifier2)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val i1 = Updater<ComposeUiNode>(composer)
            i1.set(
                layoutDirection4,
                a_2.o(uiNodeCompanion, i1, maybeCached3, i1, density4)
            )
            a_2.s(
                0,
                materializer2,
                a_2.r(uiNodeCompanion, i1, viewConfiguration4, composer, composer),
                composer,
                2058660585
            )
            // The tag is drawn as 11sp bold text in the full accent colour, over the faint accent
            // background.
            val tag = lifeEvent.tag
            val sp3 = 11.sp
            val bold = FontWeight.Bold
            val accent = UmangColors.getAccent(composer, 6)
            w1_2.Text_fLXpl1I(
                tag,
                null,
                accent,
                sp3,
                null,
                bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                199680,
                0,
                65490
            )
            c_2.A(composer)
        }
        // This closes the tag group, then the column's groups and node, in the reverse order they
        // were opened.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
