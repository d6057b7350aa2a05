/*
 * Holds a query and its answer in Compose state, so composables reading resp update when it is
 * set.
 */
package app.ui.screens

import androidx.compose.runtime.mutableStateOf
import app.lifeevent.AssistantAnswer

// id is accepted but not kept
class AssistantState(id: Int, val query: String) {
    /**
     * Null until an answer is assigned.
     */
    private val response = mutableStateOf<AssistantAnswer?>(null)

    var resp: AssistantAnswer?
        get() = response.value
        set(value) {
            response.value = value
        }
}
