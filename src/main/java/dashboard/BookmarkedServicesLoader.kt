/*
 * Decides between a network load and a fixed empty card. When the user is logged in, it builds
 * request parameters from the context and the storage repository, then hands the resulting
 * resource flow to a ResponseStatusCollector, which does the UI work.
 */
package dashboard

import android.content.Context
import app.api.Resource
import app.home.cards.ServiceEmptyState
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import kotlinx.coroutines.flow.Flow
import app.repository.UmangRepository

/**
 * Collects bookmarked services when logged in; otherwise emits the empty service UI.
 */
class BookmarkedServicesLoader(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val mContext: Context
) {
    suspend fun load() {
        if (viewModel.isUserLoggedIn()) {
            val mCommonParams: CommonParams = CommonParams()
            // The parameters are filled from context and storage before being passed to the
            // repository call.
            mCommonParams.initCommonParams(mContext, viewModel.storageRepository)
            val mResponse: Flow<Resource<*>> =
                (viewModel.apiRepository as UmangRepository).getBookmarkedServices(mCommonParams).asResources()
            mResponse.collect(
                ResponseStatusCollector(
                    mContext,
                    viewModel
                )
            )
        } else {
            // The logged-out path makes no request and pushes the empty state directly.
            viewModel.updateMainUIListAndEmitUpdate(ServiceEmptyState.DEFAULT)
        }
    }
}
