/*
 * Collects the view model's state documents flow with a StateDocumentsCollector; run suspends
 * while it collects.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity

class StateDocumentsFlowJob(private val activity: StateDocumentsActivity) {
    suspend fun run() {
        activity.viewModel.stateDocsSharedFlow.collect(StateDocumentsCollector(activity))
    }
}
