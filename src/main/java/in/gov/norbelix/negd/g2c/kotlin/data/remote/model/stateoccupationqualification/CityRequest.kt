package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CommonParams
import kd.b_2

/**
 * type defaults to "state". Both fields are var and can be changed after building.
 */
data class CityRequest(@b_2("stid") var stid: String, @b_2("type") var type: String = "state") : CommonParams()
