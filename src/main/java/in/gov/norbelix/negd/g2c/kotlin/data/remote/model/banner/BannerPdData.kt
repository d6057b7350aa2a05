package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.UserSocialPdData
import kd.b_2

/**
 * Every field defaults to null, so callers must handle a missing list, percentage or pd data;
 * profileDisplayTime is private.
 */
data class BannerPdData(
    @b_2("listHeroSpace")
    var bannerDataListNew: List<BannerData>? = null,
    @b_2("profileComplete")
    var profileCompletePercent: String? = null,
    @b_2("profileDisplayTime")
    private val profileDisplayTime: String? = null,
    @b_2("generalpd")
    val generalpd: GeneralPdData? = null,
    @b_2("socialpd")
    val socialpd: UserSocialPdData? = null
)
