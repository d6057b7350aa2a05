/*
 * Suspends collecting the explore view model's dashboard flow, sending each event to an
 * ExploreEventCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity

suspend fun exploreDashboardCollector(activity: ExploreActivity) {
    activity.viewModel.exploreDashboardSharedFlow.collect(
        ExploreEventCollector(
            activity
        )
    )
}
