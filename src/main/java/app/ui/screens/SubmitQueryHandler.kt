/*
 * Submit handler that stores the query, launches an IntelligentQueryRequest for it in the given
 * scope, and keeps the launched Job in loadingState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.State as w5_2

private class SubmitQueryHandler(
    private val scope: CoroutineScope,
    private val queryState: MutableState<String>,
    private val repository: w5_2,
    private val loadingState: MutableState<Job?>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        queryState.value = query
        // The request runs inside the launched coroutine, so invoke returns without waiting for
        // it.
        val job = scope.launch {
            IntelligentQueryRequest(query, repository, queryState).run()
        }
        // Keeping the Job lets anything holding loadingState cancel the running request.
        loadingState.value = job
    }
}
