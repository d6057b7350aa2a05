/*
 * Gson-mapped reply bundling a banner list read from the listHeroSpace key, a profile-completion
 * value kept as a string, and nested general and social records.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.UserSocialPdData
import com.google.gson.annotations.SerializedName

/**
 * profileDisplayTime is private, so outside code cannot read it, yet it still counts in the
 * generated equals, hashCode and toString.
 */
data class BannerPdData(
    @SerializedName("listHeroSpace")
    var bannerDataListNew: List<BannerData>? = null,
    @SerializedName("profileComplete")
    var profileCompletePercent: String? = null,
    @SerializedName("profileDisplayTime")
    private val profileDisplayTime: String? = null,
    @SerializedName("generalpd")
    val generalpd: GeneralPdData? = null,
    @SerializedName("socialpd")
    val socialpd: UserSocialPdData? = null
)
