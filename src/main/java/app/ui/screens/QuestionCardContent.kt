/*
 * Draws one question as a column with 16 dp padding. The bold 15 sp question text comes first,
 * then a 12 dp gap, then a wrapping row with one chip per option. Picking a chip sends that
 * option's id to the callback.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lifeevent.LifeEventQuestion
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

/** Renders the question title and option chips. */
class QuestionCardContent(private val question: LifeEventQuestion, private val selectedOptionId: String, private val onOptionSelected: (String) -> Unit, private val cardIndex: Int) {
    /**
     * FlowRow is an experimental layout API, so this function opts in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable operator fun invoke() {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            Text(text = question.question, color = UmangColors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // Chips wrap onto new lines when they don't fit, with 8 dp between neighbours in a
            // row.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is drawn as selected when its id equals selectedOptionId. If no option
                // has that id, no chip is selected. If options share an id, all of them are
                // selected. Tapping a chip reports the option id, not the label.
                question.options.forEach { option ->
                    OptionChip(option.label, selected = option.id == selectedOptionId) { onOptionSelected(option.id) }
                }
            }
        }
    }
}
