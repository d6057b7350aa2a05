package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import `in`.gov.norbelix.negd.g2c.compose.ui.data.TaskFilter
import kotlinx.coroutines.Job

// Reads and writes of the screens' remembered states (a flag, the query text, the pending search
// job, the task filter, the latest submit handler) in the form their lambda classes call them.

internal fun readHasFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun setLifeEventFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setIntelligentState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setSearchFocusFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun readJob(state: MutableState<Job?>): Job? = state.value

internal fun readSearchJob(state: MutableState<Job?>): Job? = state.value

internal fun activeJob(state: MutableState<Job?>): Job? = state.value

internal fun writeQuery(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun writeSearchQuery(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun setQueryText(state: MutableState<String>, value: String) {
    state.value = value
}

internal fun currentFilter(state: MutableState<TaskFilter>): TaskFilter = state.value

internal fun setCurrentFilter(state: MutableState<TaskFilter>, value: TaskFilter) {
    state.value = value
}

internal fun submitHandler(state: State<(String) -> Unit>): (String) -> Unit = state.value
