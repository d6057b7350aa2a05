package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import kd.b_2

/**
 * Both lists default to empty, so leaving either out yields an empty list, never null.
 */
data class CityPdData(
    @b_2("cities")
    val cities: List<CityData> = emptyList(),
    @b_2("district")
    val district: List<DistrictData> = emptyList()
)
