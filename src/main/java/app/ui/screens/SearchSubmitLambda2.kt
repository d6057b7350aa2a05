/*
 * On submit, stores the text. If the repository finds a match, it launches routeQueryJob in the
 * given scope and keeps that Job in jobState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lambda that routes query on submit. */
class SearchSubmitLambda2(private val scope: CoroutineScope, private val queryState: MutableState<String>, private val onSearch: (ConvoTarget) -> Unit, private val onDone: () -> Unit, private val jobState: MutableState<Job?>) : (String) -> Unit {
    override fun invoke(s: String) {
        queryState.value = s
        // Text with no match still updates the query, but nothing is launched and jobState keeps
        // its previous value.
        if (LifeEventRepository.match(s) != null) {
            val job = scope.launch { routeQueryJob(onSearch, s, onDone) }
            // Storing a new job replaces the old reference without cancelling the earlier job.
            jobState.value = job
        }
    }
}
