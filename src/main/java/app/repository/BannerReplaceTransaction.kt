package app.repository

import app.database.AppDatabaseHolder
import kotlinx.coroutines.CoroutineScope

class BannerReplaceTransaction(
    private val database: AppDatabaseHolder,
    private val itemType: String,
    private val banners: List<BannerData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerDao = database.newAppDatabaseInstance.bannerDataDao()
        // Delete runs before insert so this type's banners are replaced, not appended; an empty
        // list leaves none.
        bannerDao.deleteAllInfoBanner(itemType)
        val bannerDao2 = database.newAppDatabaseInstance.bannerDataDao()
        bannerDao2.insertAllInfoBanners(banners)
    }
}
