/*
 * Asks the explore activity's view model to load the dashboard.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity

suspend fun exploreDashboardLoader(activity: ExploreActivity) {
    activity.viewModel.loadExploreDashboard()
}
