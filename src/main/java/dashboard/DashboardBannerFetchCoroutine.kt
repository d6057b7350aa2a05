/*
 * Fetches the dashboard banner list with the argument "1" and passes each emitted resource to a
 * BannerEmitter bound to the view model.
 */
package dashboard

import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

suspend fun dashboardBannerFetchCoroutine(viewModel: MyUmangDashboardFragmentViewModel,) {
    (viewModel.apiRepository as UmangRepository).fetchDashboardBannerList("1").collectAsResources(BannerEmitter(viewModel))
}
