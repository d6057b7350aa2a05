/*
 * Request body that asks for places under the given stid and inherits the common fields from
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

/**
 * type is "state" unless the caller sets another value.
 */
data class CityRequest(@SerializedName("stid") var stid: String, @SerializedName("type") var type: String = "state") : CommonParams()
