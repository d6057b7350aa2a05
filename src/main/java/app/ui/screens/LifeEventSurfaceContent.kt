/*
 * Composable holder that renders a card surface, 200dp wide with 16dp rounded corners, in the
 * theme surface colour with an 8dp shadow, and fills it with the life-event task items.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lifeevent.LifeEventTask
import `in`.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors

private class LifeEventSurfaceContent(
    private val items: List<LifeEventTask>,
    private val selectionState: MutableState<LifeEventTask?>,
    private val context: Context,
    private val title: String,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // With tonalElevation at zero, no elevation tint is added, so only the 8dp shadow gives
        // depth and the colour stays UmangColors.surface.
        Surface(
            modifier = Modifier.width(200.dp),
            shape = RoundedCornerShape(16.dp),
            color = UmangColors.surface,
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
        ) {
            // The items, selection state, context, title and expanded state pass through unchanged
            // and in this order to LifeEventSurfaceItems.
            LifeEventSurfaceItems(items, selectionState, context, title, expandedState)
        }
    }
}
