package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.LifeEventSuggestion

class LifeEventIconLambda(private val item: LifeEventSuggestion) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items that carry a taskId get the checked variant of the icon.
        LifeEventIcon(checked = item.taskId != null)
    }
}
