/*
 * Adapts a view model into a plain banner-click callback, so each invocation launches a coroutine
 * on the view model that emits the clicked banner.
 */
package app.torvolin.coroutines

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class BannerLaunchAction(
    private val viewModel: TorvoLinViewModel,
) : (BannerData) -> Unit {
    override fun invoke(bannerData: BannerData) {
        viewModel.launchDefault {
            emitBannerClicked(viewModel, bannerData)
        }
    }
}
