package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import fa.c_2
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.AppListDataResponse

/**
 * The property name differs from its annotated key TopDownloadedApps.
 */
data class FilteredAppsListResponse(@c_2("TopDownloadedApps") val filteredAppsList:List<AppListDataResponse>)
