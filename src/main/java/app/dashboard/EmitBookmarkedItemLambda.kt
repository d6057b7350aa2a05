/*
 * Turns a two-argument callback into a dashboard event: each bookmark-icon click is forwarded with
 * its list position and the bookmarked service it concerns.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class EmitBookmarkedItemLambda(private val viewModel: ServiceDashboardViewModel) : Function2<Int, BookmarkedServiceData, Unit> {
    override fun invoke(position: Int, bookmarkedServiceData: BookmarkedServiceData) {
        viewModel.emitToMainDashboard(OnServiceBookmarkedIconClick(position, bookmarkedServiceData))
    }
}
