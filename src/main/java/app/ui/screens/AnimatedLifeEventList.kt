/*
 * Returns a composable lambda that runs in an AnimatedVisibilityScope and stacks one translucent
 * card per entry of lifeEvents in a top-aligned column, with a 12 dp gap after each card. Every
 * card reads the shared selectedState to decide its attempted look. A click passes the context,
 * userId, that same state and the card's task to onLifeEventClicked.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.lifeevent.LifeEventTask

private fun animatedLifeEventList(
    lifeEvents: List<LifeEventTask>,
    allEvents: List<LifeEventTask>,
    selectedState: MutableState<String?>,
    context: Context,
    userId: String?,
): @Composable AnimatedVisibilityScope.() -> Unit =
{
    Column(verticalArrangement = Arrangement.Top) {
        // animationIndex continues after allEvents: if allEvents has 5 entries, the cards here get
        // indices 5, 6, 7 and so on.
        lifeEvents.forEachIndexed { index, displayLifeEvent ->
            Box(modifier = Modifier.alpha(0.75f)) {
                // isAttempted is true only for the card whose id equals the selected value, and is
                // false for every card while the value is null.
                LifeEventTaskCard(
                    task = displayLifeEvent,
                    animationIndex = allEvents.size + index,
                    isAttempted = selectedState.value == displayLifeEvent.id,
                ) {
                    onLifeEventClicked(
                        context,
                        userId,
                        selectedState,
                        displayLifeEvent,
                    )
                }
            }
            // The spacer also follows the last card, so the column ends with a 12 dp gap.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
