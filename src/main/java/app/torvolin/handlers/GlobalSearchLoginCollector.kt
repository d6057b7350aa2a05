/*
 * Suspends while collecting the view model's login and signup event flow, passing emitted values
 * to a GlobalSearchEventCollector.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

internal suspend fun collectGlobalSearchLoginEvents(activity: TorvolinGlobalSearchActivity) {
    activity.viewModel.loginSignupEventsStateFlow.collect(GlobalSearchEventCollector(activity))
}
