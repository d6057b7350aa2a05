package sorting

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

object SortUtils {

    /**
     * The banners of the list in ascending id order: numeric ids by value, before any non-numeric
     * ones, which keep their text order. Items that are not banners are dropped.
     */
    @JvmStatic
    fun sortListById(list: List<Any?>): List<BannerData> =
        list.filterIsInstance<BannerData>().sortedWith(
            compareBy<BannerData>({ it.bannerId.trim().toLongOrNull() == null },
                { it.bannerId.trim().toLongOrNull() ?: 0L }, { it.bannerId })
        )
}
