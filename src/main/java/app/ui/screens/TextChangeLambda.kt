/*
 * On each edit, cancels any pending search job and stores the new text; it also cancels the voice
 * timer when isLoading is set.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import `in`.gov.norbelix.negd.g2c.compose.ui.components.VoiceSearchState
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda

internal class TextChangeLambda(
    private val isLoading: Boolean,
    private val focusManager: VoiceSearchState,
    private val searchState: MutableState<Job?>,
    private val queryState: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // isLoading is captured when the lambda is built.
        if (isLoading) focusManager.cancel()
        readJob(searchState)?.cancel()
        writeQuery(queryState, it)
    }
}
