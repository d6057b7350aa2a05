package app.helpers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

/*
* Sort Banners in DESC order of Banner ID
* */
val BannerIdComparator = Comparator { b1: BannerData, b2: BannerData ->
    return@Comparator b2.bannerId.toInt()
        .compareTo(b1.bannerId.toInt())
}
