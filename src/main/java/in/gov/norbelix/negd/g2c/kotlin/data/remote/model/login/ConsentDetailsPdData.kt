package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import java.io.Serializable
import kd.b_2

/**
 * isEnable is Transient, so Java deserialization resets it to false, yet data-class equals still
 * compares it.
 */
data class ConsentDetailsPdData(
    @field:b_2("key") var consentKey: String? = null,
    @field:b_2("value") var consentValue: String? = null,
    @field:Transient var isEnable: Boolean = false
) : Serializable
