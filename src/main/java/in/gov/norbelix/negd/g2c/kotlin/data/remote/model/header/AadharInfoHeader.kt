/*
 * Holds seven string fields describing a person, each bound by @SerializedName to a JSON key
 * beginning with adhr_; HeaderRequest nests it under the adhrinfo key.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null constructor parameter, so all seven values are required.
 */
data class AadharInfoHeader(
    @SerializedName("adhr_name")
    var adhr_name: String,
    @SerializedName("adhr_dob")
    var adhr_dob: String,
    @SerializedName("adhr_co")
    var adhr_co: String,
    @SerializedName("adhr_gndr")
    var adhr_gndr: String,
    @SerializedName("adhr_imgurl")
    var adhr_imgurl: String,
    @SerializedName("adhr_state")
    var adhr_state: String,
    @SerializedName("adhr_dist")
    var adhr_dist: String
)
