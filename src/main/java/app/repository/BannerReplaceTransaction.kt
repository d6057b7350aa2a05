/*
 * Replaces the stored banners of one item type by deleting that type's rows and then inserting the
 * given list.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData
import kotlinx.coroutines.CoroutineScope

class BannerReplaceTransaction(
    private val database: AppRepository,
    private val itemType: String,
    private val banners: List<BannerData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerDao = database.dataBase.bannerDataDao()
        // Delete runs first so the new rows are not removed.
        bannerDao.deleteAllInfoBanner(itemType)
        val bannerDao2 = database.dataBase.bannerDataDao()
        bannerDao2.insertAllInfoBanners(banners)
    }
}
