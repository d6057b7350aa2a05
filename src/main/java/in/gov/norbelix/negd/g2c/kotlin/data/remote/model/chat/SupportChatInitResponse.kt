package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat

import com.google.gson.annotations.SerializedName

/**
 * The answer of the support chat's init call: status "0" carries the chat account's id and
 * password; status "2" carries the message to show in the password field.
 */
data class SupportChatInitResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("password")
    var password: String? = null
)
