/*
 * One click listener serves several buttons of the support chat screen. The actionType set at
 * construction picks the action: 0 closes the activity, 1 opens the image sheet, and any other
 * value ends the chat.
 */
package app.chat

import android.view.View
import app.ui.ExceptionUtils.printException
import app.ui.showImageCameraGalleryRemoveSheet
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class ChatClickListener(private val activity: SupportChatActivity, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> activity.finish()
            1 -> activity.showImageCameraGalleryRemoveSheet(
                activity.chatConnector!!,
                isRemove = false
            )
            else -> {
                try {
                    activity.endChat()
                } catch (e: Exception) {
                    printException(e)
                }
            }
        }
    }
}
