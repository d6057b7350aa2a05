/*
 * Reports a failed crop as a result with a null uri and result code 1. The error text is dropped.
 */
package app.chat

import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class CropErrorHandler(private val activity: SupportChatActivity) : (String) -> Unit {
    override fun invoke(err: String) {
        SupportChatActivity.handleCropActivityResult(activity, null, 1)
    }
}
