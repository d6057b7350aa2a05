/*
 * Gson maps the keys cid and cnam onto a city's id and name.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import com.google.gson.annotations.SerializedName

data class CityData(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("cnam")
    val cnam: String,
)
