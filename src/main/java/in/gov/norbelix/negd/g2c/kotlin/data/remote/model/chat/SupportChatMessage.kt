package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat

/**
 * One row of the support chat: a live message (time in epoch milliseconds) or one read from the
 * chat history (isFromHistory, time as "HH:mm:ss"). An image message carries the image's URL or
 * local path as its message.
 */
data class SupportChatMessage(
    var message: String? = null,
    var isSent: Boolean = false,
    var time: String? = null,
    var contentType: String? = null,
    var isImage: Boolean = false,
    var isFromHistory: Boolean = false
)
