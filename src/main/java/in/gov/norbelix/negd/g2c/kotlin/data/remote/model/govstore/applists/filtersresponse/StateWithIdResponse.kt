/*
 * Pairs a numeric id with the state name read from the JSON key statename.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import com.google.gson.annotations.SerializedName

data class StateWithIdResponse(@SerializedName("id")val id:Int,@SerializedName("statename")val stateName:String)
