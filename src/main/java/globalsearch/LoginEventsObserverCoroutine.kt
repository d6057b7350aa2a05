/*
 * Feeds each event from the view model's login flow into a GlobalSearchEventCollector until
 * collection is cancelled.
 */
package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity

internal suspend fun GlobalSearchActivity.loginEventsObserverCoroutine() {
    viewModel.loginSignupEventsStateFlow
        .collect(GlobalSearchEventCollector(this))
}
