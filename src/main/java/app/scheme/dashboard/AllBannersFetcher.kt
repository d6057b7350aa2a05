/*
 * Exposes the storage repository's banner list as a suspend function that takes a coroutine scope,
 * though the scope is never used.
 */
package app.scheme.dashboard

import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardViewModel

class AllBannersFetcher(
    private val viewModel: SchemeDashboardViewModel,
) : suspend (CoroutineScope) -> List<BannerData> {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<BannerData> = invoke()


    /**
     * Returns whatever the repository yields for the literal "5". Nothing here caches the result,
     * so each call reads again.
     */
    suspend operator fun invoke(): List<BannerData> =
        viewModel.storageRepository.getAllBanners(
            "5",
        )
}
