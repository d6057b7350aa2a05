/*
 * Holds one id and name pair, which Gson reads from the JSON keys id and name.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.filtersresponse

import com.google.gson.annotations.SerializedName

data class CategoryOrSectorResponse(
        @SerializedName("id")val id:Int,
        @SerializedName("name")val name:String)
