/*
 * Text-change handler that stops pending work before storing the new text: it cancels any job in
 * jobState, cancels the loader when cancelable is true, then updates the query.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job

private class SearchTextChangeHandler(
    private val cancelable: Boolean,
    private val loader: VoiceSearchState,
    private val jobState: MutableState<Job?>,
    private val queryState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The safe call makes a null job a no-op.
        jobState.value?.cancel()
        if (cancelable) loader.cancel()
        queryState.value = it
    }
}
