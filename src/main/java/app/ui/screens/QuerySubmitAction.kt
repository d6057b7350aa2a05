/*
 * After a 600 ms pause, passes the query to the current submit handler, then clears the query
 * text.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun submitQuery(
    query: String,
    submitter: State<(String) -> Unit>,
    queryState: MutableState<String>,
) {
    delay(600)
    submitHandler(submitter).invoke(query)
    setQueryText(queryState, "")
}
