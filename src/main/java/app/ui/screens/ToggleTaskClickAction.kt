/*
 * Same forwarding as ToggleTaskAction: each invoke passes the captured context, task id, completed
 * state and task to toggleTask.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lifeevent.LifeEventTask

private class ToggleTaskClickAction(
    private val context: Context,
    private val taskId: String,
    private val completedState: MutableState<Boolean>,
    private val task: LifeEventTask,
) : () -> Unit {
    override fun invoke() {
        toggleTask(context, taskId, completedState, task)
    }
}
