/*
 * Key/value consent pair from JSON; isEnable is transient, so Gson and Java serialization skip it,
 * leaving false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ConsentDetailsPdData(
    @field:SerializedName("key") var consentKey: String? = null,
    @field:SerializedName("value") var consentValue: String? = null,
    @field:Transient var isEnable: Boolean = false
) : Serializable
