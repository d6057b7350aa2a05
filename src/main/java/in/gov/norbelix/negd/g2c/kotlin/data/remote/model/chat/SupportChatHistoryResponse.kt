/*
 * Gson model of a support chat history reply, made of a status and history entries that each hold
 * separate user and agent message lists.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat

import com.google.gson.annotations.SerializedName

data class SupportChatHistoryResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("history")
    val historyDataList: List<HistoryData>? = null
) {

    /**
     * User and agent messages arrive in separate lists, so this type does not keep their relative
     * order.
     */
    data class HistoryData(
        @SerializedName("user")
        var userHistoryMessageList: List<HistoryMessage>? = null,
        @SerializedName("agent")
        var agentHistoryMessageList: List<HistoryMessage>? = null
    ) {
        /**
         * Each message has a time string, text and a content type read from contentType.
         */
        data class HistoryMessage(
            @SerializedName("time")
            var time: String? = null,
            @SerializedName("msg")
            val msg: String? = null,
            @SerializedName("contentType")
            var msgContentType: String? = null
        )
    }
}
