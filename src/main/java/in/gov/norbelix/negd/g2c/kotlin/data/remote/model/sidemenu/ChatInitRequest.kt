/*
 * Holds four nullable request fields that Gson serializes under the short JSON keys named in their
 * annotations.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

/**
 * All four default to null, and the class inherits CommonParams.
 */
data class ChatInitRequest(
    @SerializedName("departmentID")
    var mDepartmentID: String? = null,

    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("mno")
    var mobileNumber: String? = null,

    @SerializedName("st")
    var state: String? = null
) : CommonParams()
