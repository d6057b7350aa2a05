/*
 * Click action that forwards its captured context, task id, completed state and task to toggleTask
 * each time it is invoked.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.lifeevent.LifeEventTask

private class ToggleTaskAction(
    private val context: Context,
    private val taskId: String,
    private val completedState: MutableState<Boolean>,
    private val task: LifeEventTask,
) : () -> Unit {
    override fun invoke() {
        toggleTask(context, taskId, completedState, task)
    }
}
