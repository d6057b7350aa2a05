/*
 * Carries optional state details for a profile update, with Gson key names set on the backing
 * fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null; only ostate can be reassigned.
 */
data class UpdateProfilePdData(
    @field:SerializedName("ostate") var ostate: String? = null,
    @field:SerializedName("stname") val stname: String? = null,
    @field:SerializedName("stemblem") val stemblem: String? = null,
    @field:SerializedName("pc") val pc: String? = null
)
