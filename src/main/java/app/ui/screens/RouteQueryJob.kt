package app.ui.screens

import app.lifeevent.LifeEventCatalog
import app.lifeevent.ConvoTarget
import kotlinx.coroutines.delay

/** Coroutine that waits briefly, routes the query, reports the result and then finishes. */
suspend fun routeQueryJob(onQueryResult: (ConvoTarget) -> Unit, query: String, onFinished: () -> Unit) {
    // Cancelling during the 600 ms delay skips both the result and onFinished.
    delay(600); onQueryResult(LifeEventCatalog.routeQuery(query)); onFinished()
}
