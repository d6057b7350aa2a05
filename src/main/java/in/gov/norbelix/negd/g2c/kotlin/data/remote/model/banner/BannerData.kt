package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner

import kd.b_2

/**
 * Every property has a default, so it can be built with no arguments; bannerType and comments
 * carry no b_2 name.
 */
data class BannerData(
    @b_2("bannerid")
    var bannerId: String = "",
    @b_2("imageUrl")
    var imgUrl: String? = null,
    @b_2("actionType")
    var actionType: String? = null,
    @b_2("actionURL")
    var actionUrl: String? = null,
    @b_2("desc")
    var desc: String? = null,
    @b_2("serviceType")
    var serviceType: String? = null,
    var bannerType: String = "",
    var comments: String? = null,
)
