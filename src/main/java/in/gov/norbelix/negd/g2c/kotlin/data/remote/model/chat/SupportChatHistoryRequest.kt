/*
 * Gson request for support chat history on top of CommonParams; JSON keys differ from property
 * names, so mobileNumber is sent as msisdn and state as st.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class SupportChatHistoryRequest(
    @SerializedName("requestId")
    var requestId: String? = null,
    @SerializedName("msisdn")
    var mobileNumber: String? = null,
    @SerializedName("st")
    var state: String? = null
) : CommonParams()
