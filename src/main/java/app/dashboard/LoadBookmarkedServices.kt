/*
 * Loads bookmarked services for a logged-in user by building common request parameters and
 * collecting the API flow with BookmarkedResponseCollector. Users who are not logged in get the
 * default empty state instead.
 */
package app.dashboard

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel
import app.home.cards.ServiceEmptyState
import app.api.Resource
import kotlinx.coroutines.flow.Flow

internal class LoadBookmarkedServices(
    private val viewModel: ServiceDashboardViewModel,
    private val context: Context
) {

    suspend operator fun invoke() {
        if (viewModel.isUserLoggedIn()) {
            // The parameters are filled from the context and the storage repository before the
            // request is made.
            val reqParams = CommonParams().apply { initCommonParams(context, viewModel.storageRepository) }
            (viewModel.apiRepository.getBookmarkedServices(reqParams) as Flow<Resource<String>>)
                .collect(BookmarkedResponseCollector(context, viewModel))
        } else {
            viewModel.updateMainUIListAndEmitUpdate(ServiceEmptyState.DEFAULT)
        }
    }
}
