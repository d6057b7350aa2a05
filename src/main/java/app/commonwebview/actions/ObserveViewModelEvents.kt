package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/**
 * Suspends while collecting, handing every event to a collector bound to this activity.
 */
suspend fun CommonWebViewActivity.observeViewModelEvents() =
    viewModel.commonWebViewSharedFlow
        .collect(CommonWebViewEventCollector(this@observeViewModelEvents))
