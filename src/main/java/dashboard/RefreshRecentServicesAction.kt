/*
 * For a logged-in user, fetches recently used services with freshly initialised common parameters
 * and hands the results to a RecentServicesEmitter; otherwise it shows an empty title state.
 */
package dashboard

import app.repository.UmangRepository

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.home.cards.EmptyTitleState

internal class RefreshRecentServicesAction(
    private val context: Context,
    private val viewModel: MyUmangDashboardFragmentViewModel
) {

    suspend operator fun invoke() {
        if (viewModel.isUserLoggedIn()) {
            val commonParams = CommonParams()
            // The request below needs apiRepository to be an UmangRepository, and the cast throws
            // ClassCastException otherwise.
            commonParams.initCommonParams(context, viewModel.storageRepository)

            (viewModel.apiRepository as UmangRepository).getRecentlyUsedServices(commonParams)
                .collectAsResources(RecentServicesEmitter(context, viewModel))
        } else {
            viewModel.updateMainUIListAndEmitUpdate(EmptyTitleState.INSTANCE)
        }
    }
}
