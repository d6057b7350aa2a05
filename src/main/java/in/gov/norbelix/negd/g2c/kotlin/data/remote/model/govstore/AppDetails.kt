/*
 * Gson-mapped model of one app's page, joining its review summary, detail record and screenshot
 * entries under their JSON keys.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class AppDetails(
    @SerializedName("AppReviewsByAppId")
    var appReviewsByAppId: AppReviewsByAppId,
    @SerializedName("AppDetailsByAppId")
    var appDetailsByAppId: AppDetailsByAppId,
    @SerializedName("AppScreenShotByAppId")
    var appScreenShotByAppId: ArrayList<AppScreenShotByAppId> = ArrayList()
)
