/*
 * Wraps the list that Gson reads from the JSON key TopDownloadedApps, with each entry typed as
 * AppListDataResponse rather than FilteredAppResponse.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

data class FilteredAppsListResponse(@SerializedName("TopDownloadedApps") val filteredAppsList:List<AppListDataResponse>)
