/*
 * Wraps the app list under the JSON key content; the empty default applies to Kotlin calls that
 * leave it out.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

data class Apps(@SerializedName("content") val content: ArrayList<AppListDataResponse> = ArrayList())
