package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.LifeEventSuggestion

class LifeEventIconLambda(private val item: LifeEventSuggestion) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items that carry a taskId get the task-title variant of the icon.
        LifeEventIcon(isTaskTitle = item.taskId != null)
    }
}
