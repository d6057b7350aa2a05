/*
 * Gson request body with mpin, mobile number, new mobile number, type, otp request type and otp,
 * plus CommonParams fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

/**
 * Every field defaults to null, and default Gson drops null fields, so unset keys are absent from
 * the JSON.
 */
data class UpdateMobileRequest(@SerializedName("mpin") var mpin: String? = null,
                               @SerializedName("mno") var mobileNumber: String? = null,
                               @SerializedName("nmno") var newMobileNumber: String? = null,
                               @SerializedName("type") var type: String? = null,
                               @SerializedName("ort") var otpRequestType: String? = null,
                               @SerializedName("otp") var otp: String? = null) : CommonParams()
