/*
 * Draws the inside of one answer chip: a padded row with an optional check icon and the option
 * label, whose colours follow the selected flag. QuestionOptionsLambda supplies it as the content
 * of each option Surface.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.QuestionOption
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors
import kotlin.jvm.internal.Lambda

internal class OptionContentLambda(
    private val selected: Boolean,
    private val option: QuestionOption,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when the changed flags match this pattern and the composer can skip, so
        // the previous row stays in place.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Trace events are emitted only during an active trace, and they wrap the row.
        if (isTraceInProgress()) {
            traceEventStart(
                -1420642557,
                changed,
                -1,
                "in.gov.norbelix.negd.g2c.compose.ui.screens.QuestionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LifeEventDetailsScreen.kt:596)"
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a selected option gets the 14 dp check mark and the 6 dp gap after it. The icon
            // has no content description, so accessibility services read only the label.
            if (selected) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = UmangColors.white
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // The label is white when selected, which matches the white check icon, and uses the
            // onSurface colour otherwise.
            Text(
                text = option.label,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = if (selected) UmangColors.white else UmangColors.onSurface
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
