package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.files.launchDefault

/**
 * Lambda that emits a banner event on the main dashboard flow.
 */
class OnBannerClickedLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel
) : (BannerData) -> Unit {

    override fun invoke(bannerData: BannerData) {
        // emit suspends, so it is launched here, letting a plain click callback call this lambda.
        viewModel.launchDefault { viewModel._mainDashboardSharedFlow.emit(BannerClickEvent(bannerData)) }
    }
}
