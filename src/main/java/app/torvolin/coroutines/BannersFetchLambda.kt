/*
 * Returns every banner from the view model's storage repository, cast to AppRepository, for the
 * fixed argument "4".
 */
package app.torvolin.coroutines

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

suspend fun BannersFetchLambda(
    viewModel: TorvoLinViewModel
): List<BannerData> =
    (viewModel.storageRepository as AppRepository).getAllBanners("4")
