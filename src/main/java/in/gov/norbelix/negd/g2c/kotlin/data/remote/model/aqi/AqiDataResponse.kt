/*
 * Models a nested AQI reply that Gson reads: country, then states, cities, stations and each
 * station's pollutants.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.aqi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and has a default, so a missing key or list leaves the property null
 * and readers must null-check at each level.
 */
data class AqiDataResponse(

     @SerializedName("country")val country: List<StateResponse>? = null,
     @SerializedName("countryId") val countryId: String? = null

 ): Serializable {

    data class StateResponse(
            @SerializedName("citiesInState") val citiesInState: List<CityResponse>? = null,
            @SerializedName("stateId") val stateId: String? = null
    ) : Serializable

    data class CityResponse(
            @SerializedName("cityId") val cityId: String? = null,
            @SerializedName("stationsInCity") val stationsInCity: List<StationResponse>? = null
    ) : Serializable

    /**
     * Coordinates arrive as Doubles, while the index value and update time stay as raw strings.
     */
    data class StationResponse(
            @SerializedName("airQualityIndexValue") val airQualityIndexValue: String? = null,
            @SerializedName("lastUpdate") val lastUpdate: String? = null,
            @SerializedName("latitude") val latitude: Double? = null,
            @SerializedName("longitude") val longitude: Double? = null,
            @SerializedName("pollutants") val pollutants: List<PollutantsResponse>? = null,
            @SerializedName("predominantParameter") val predominantParameter: String? = null,
            @SerializedName("siteId") val siteId: String? = null,
            @SerializedName("stationName") val stationName: String? = null
    ) : Serializable

    /**
     * The JSON key "Hourly_sub_index" is renamed to hourlySubIndex, and the min, max and avg
     * values stay as strings, not numbers.
     */
    data class PollutantsResponse(
            @SerializedName("indexId") val indexId: String? = null,
            @SerializedName("min") val min: String? = null,
            @SerializedName("max") val max: String? = null,
            @SerializedName("avg") val avg: String? = null,
            @SerializedName("Hourly_sub_index") val hourlySubIndex: String? = null
    ) : Serializable
}
