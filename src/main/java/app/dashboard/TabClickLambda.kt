/*
 * Handles a service tap from a dashboard tab. It emits the explore event built from five of the
 * six arguments, then emits an analytics event whose label depends on the tab.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class TabClickLambda(private val viewModel: ServiceDashboardViewModel) :
    Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(
        type: String,
        url: String,
        name: String,
        id: String,
        lang: String,
        tab: String
    ) {
        // The tab argument is left out of the explore event and only picks the analytics label.
        viewModel.emitToMainDashboard(OnExploreServiceClick(type, url, name, id, lang))
        var category = ""
        // Any tab other than popular, upcoming or trending leaves category empty, and the
        // analytics event is still emitted with "".
        when (tab) {
            "popular" -> {
                category = "view popular SDash_And"
            }
            "upcoming" -> {
                category = "view whats new serviceSDash_And"
            }
            "trending" -> {
                category = "view trending service SDash_And"
            }
        }
        viewModel.emitToMainDashboard(FirebaseAnalyticsClickEvent(category))
    }
}
