/*
 * Gson wrapper that holds the list found under the services key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for sub-service response
 */
class SubServiceData {
    /**
     * It starts as an empty list, so a reply without this key still gives an empty list.
     */
    @SerializedName("services")
    val services: List<SubServiceInformation> = emptyList()
}
