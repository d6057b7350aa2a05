/*
 * Forwards a tapped banner's BannerData to the view model, wrapped in an OnBannerClick event for
 * the main dashboard.
 */
package app.dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

internal class BannerClickHandler2(private val viewModel: ServiceDashboardViewModel) :
    Function1<BannerData, Unit> {

    override fun invoke(bannerData: BannerData) {
        viewModel.emitToMainDashboard(OnBannerClick(bannerData))
    }
}
