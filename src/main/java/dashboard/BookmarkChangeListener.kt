/*
 * Callback that wraps a bookmark icon click, with its list position and service data, in a
 * ServiceBookmarkedIconClickEvent and hands it to the view model's emitToMainDashboard.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class BookmarkChangeListener(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (Int, BookmarkedServiceData) -> Unit {
    override fun invoke(position: Int, bookmarkedServiceData: BookmarkedServiceData) {
        viewModel.emitToMainDashboard(
            ServiceBookmarkedIconClickEvent(position, bookmarkedServiceData)
        )
    }
}
