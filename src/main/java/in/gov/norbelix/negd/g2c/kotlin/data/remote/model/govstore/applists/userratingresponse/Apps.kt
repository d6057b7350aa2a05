package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import fa.c_2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

/**
 * content defaults to an empty ArrayList when built without an argument.
 */
data class Apps(@c_2("content") val content: ArrayList<AppListDataResponse> = ArrayList())
