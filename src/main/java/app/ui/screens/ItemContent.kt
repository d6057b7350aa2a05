/*
 * Composable lambda object that renders one LifeEventTaskCard. It passes the list index as the
 * step number and the selection flag as focus.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.lifeevent.LifeEventTask

class ItemContent(
    private val item: LifeEventTask,
    private val index: Int,
    private val selected: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LifeEventTaskCard(task = item, step = index, isFocused = selected, onClick = onClick)
    }
}
