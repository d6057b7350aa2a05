/*
 * FlowRow content for one question: it emits one rounded, selectable Surface per option,
 * highlights the option whose id equals selectedId and gives each Surface a body built from
 * OptionContentLambda. A tap sends the option id to onSelect. No selection state is held here, so
 * the caller must recompose with a new selectedId for the highlight to move.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.lifeevent.LifeEventQuestion
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import kotlin.jvm.internal.Lambda

internal class QuestionOptionsLambda(
    private val question: LifeEventQuestion,
    private val selectedId: String?,
    private val onSelect: (String) -> Unit,
    changedFlags: Int,
) : Lambda<Unit>(3),
    (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(
        flowRowScope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips recomposition when the changed flags match this pattern and the composer allows
        // it.
        if ((changed and 81) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                229092484,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.QuestionCard.<anonymous>.<anonymous>.<anonymous> (LifeEventDetailsScreen.kt:581)"
            )
        }
        // With no options nothing is drawn, and with a null selectedId no option is highlighted.
        // If several options have an id equal to selectedId, all of them appear selected.
        for (option in question.options) {
            val isSelected = option.id == selectedId
            // The click handler is remembered by onSelect and option, so a new OptionClickLambda
            // is built only when either one changes. A selected Surface uses the send colour for
            // its fill and border; otherwise it uses the surface fill with a faint onSurface
            // border.
            Surface(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .clipToRoundedCorners(20f)
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = remember(onSelect, option) { OptionClickLambda(onSelect, option) },
                    ),
                shape = RoundedCornerShape(20.dp),
                color = if (isSelected) UmangColors.sendBlue else UmangColors.surface,
                border = BorderStroke(
                    width = 1.dp,
                    color = if (isSelected) {
                        UmangColors.sendBlue
                    } else {
                        UmangColors.onSurface.copy(
                            alpha = 0.1f
                        )
                    }
                ),
                content = composableLambda(composer, -1420642557, true, OptionContentLambda(isSelected, option)),
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
