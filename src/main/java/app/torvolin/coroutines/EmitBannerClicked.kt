/*
 * Wraps the tapped banner in a click event and emits it on the main dashboard shared flow.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

internal suspend fun emitBannerClicked(viewModel: TorvoLinViewModel, banner: BannerData) {
    viewModel._mainDashboardSharedFlow.emit(OnBannerClick(banner))
}
