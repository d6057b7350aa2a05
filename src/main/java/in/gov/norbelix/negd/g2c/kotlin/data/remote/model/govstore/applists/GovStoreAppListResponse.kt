/*
 * Wraps app lists that arrive under different top-level JSON keys, with one subclass per key, each
 * holding a list of the same AppListDataResponse items.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists

import com.google.gson.annotations.SerializedName

sealed class GovStoreAppListResponse {
    data class AllApps(
        @SerializedName("AllApps")
        var allApps: List<AppListDataResponse>
    ) : GovStoreAppListResponse()

    /**
     * The JSON key TopRatedGovtApps fills a property named essentialGovtApps, so the key and the
     * name differ.
     */
    data class EssentialGovtApps(
        @SerializedName("TopRatedGovtApps")
        var essentialGovtApps: List<AppListDataResponse>
    ) : GovStoreAppListResponse()

    data class TopApps(
        @SerializedName("TopRatedApps")
        var topRatedApps: List<AppListDataResponse>
    ) : GovStoreAppListResponse()

    data class TopAppsByState(
        @SerializedName("StateWiseTopApps")
        var stateWiseTopApps: List<AppListDataResponse>
    ) : GovStoreAppListResponse()
}
