/*
 * Gson parses a reply carrying lists of cities and districts, both of which are empty by default.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import com.google.gson.annotations.SerializedName

data class CityPdData(
    @SerializedName("cities")
    val cities: List<CityData> = emptyList(),
    @SerializedName("district")
    val district: List<DistrictData> = emptyList()
)
