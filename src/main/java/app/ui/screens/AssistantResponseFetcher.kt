/*
 * Waits a fixed 2.2 seconds, then stores the catalog's answer for the query.
 */
package app.ui.screens

import app.lifeevent.ServiceCatalog
import kotlinx.coroutines.delay

private suspend fun fetchAssistantResponse(state: AssistantState, query: String) {
    delay(2200)
    val answer = ServiceCatalog.assistantResponse(query)
    state.resp = answer
}
