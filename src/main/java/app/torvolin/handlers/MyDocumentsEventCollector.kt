/*
 * Suspend operator on a CoroutineScope receiver that forwards every event of the my-documents
 * shared flow to a DownloadEventCollector until the calling coroutine is cancelled.
 */
package app.torvolin.handlers

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity

class MyDocumentsEventCollector(
    private val activity: MyDocumentsActivity
) {
    suspend operator fun CoroutineScope.invoke() {
        activity.viewModel.myDocumentsScreenEventsSharedFlow.collect(DownloadEventCollector(activity))
    }
}
