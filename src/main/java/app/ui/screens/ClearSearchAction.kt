/*
 * Action that resets the query state to an empty string.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

private class ClearSearchAction(
    private val queryState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
    }
}
