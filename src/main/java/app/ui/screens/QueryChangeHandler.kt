/*
 * Text-change callback that writes each new string into the query state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

private class QueryChangeHandler(private val queryState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        setQueryText(queryState, text)
    }
}
