package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.repository.AppRepository

/**
 * Lambda that loads banners from the repository.
 */
class LoadBannersLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) { suspend operator fun invoke(): List<BannerData> =
    (viewModel.storageRepository as AppRepository).getAllBanners("1") }
