/*
 * Maps a tab type to the view model loader to run. popular calls getRecommendedService, upcoming
 * calls getNewServices and trending calls getPopularService; any other string does nothing.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class TypeSelectLambda(private val viewModel: ServiceDashboardViewModel) :
    Function1<String, Unit> {
    override fun invoke(type: String) {
        when (type) {
            "popular" -> viewModel.run { getRecommendedService() }
            "upcoming" -> viewModel.run { getNewServices() }
            "trending" -> viewModel.run { getPopularService() }
        }
    }
}
