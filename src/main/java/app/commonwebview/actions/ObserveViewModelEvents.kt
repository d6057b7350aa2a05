package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/**
 * Suspends while collecting, handing every event to a collector bound to this activity.
 */
suspend fun CommonWebViewActivity.observeViewModelEvents() {
    val collector = CommonWebViewEventCollector(this@observeViewModelEvents)
    // The flow also carries the JSON answers meant for the page; only the screen events are handled here.
    viewModel.commonWebViewSharedFlow.collect { if (it is CommonWebViewEvent) collector.emit(it) }
}
