/*
 * Gson model carrying an MPIN and a mobile number over CommonParams; mobileNumber is serialized
 * under the key "mno".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class ChangeMpinSixDigitRequest(

    @SerializedName("mpin")
    var mpin: String = "",
    @SerializedName("mno")
    var mobileNumber: String = ""
): CommonParams()
