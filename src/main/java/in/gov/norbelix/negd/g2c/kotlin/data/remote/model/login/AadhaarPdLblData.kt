/*
 * Gson fills these six nullable strings from JSON keys of the same names; all are private, so
 * outside code sees them only through the generated equals, hashCode and toString.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

data class AadhaarPdLblData(
    @field:SerializedName("name") private var name: String? = null,
    @field:SerializedName("dob") private val dob: String? = null,
    @field:SerializedName("gender") private val gender: String? = null,
    @field:SerializedName("co") private val co: String? = null,
    @field:SerializedName("address") private val address: String? = null,
    @field:SerializedName("gen") private val gen: String? = null
)
