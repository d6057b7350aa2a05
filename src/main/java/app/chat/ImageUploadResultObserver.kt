/*
 * Handles the outcome of a support chat image upload. The loader is removed for every result. A
 * non-empty image URL then releases the wake lock, broadcasts a send-image intent within the app's
 * own package, adds the image as a sent message and scrolls. The Boolean in the pair is not read.
 */
package app.chat

import android.content.Intent
import app.files.removeLoader
import app.ui.logAnalyticsClickActionEvent
import app.ui.ExceptionUtils.printException
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class ImageUploadResultObserver(private val activity: SupportChatActivity) : (Pair<Boolean, String?>) -> Unit {
    override fun invoke(result: Pair<Boolean, String?>) {
        // This runs before the URL check, so a failed upload also clears the loader.
        activity.removeLoader(activity.viewDataBinding.actionsLayout)
        val imgUrl = result.second
        if (!imgUrl.isNullOrEmpty()) {
            // wakeLock must already be set here. The isHeld check avoids releasing a lock that is
            // not held.
            if (activity.wakeLock!!.isHeld)
                activity.wakeLock!!.release()

            try {
                val intent = Intent("com.blikoon.rooster.send_image_message")
                // setPackage keeps the broadcast within this app. The agent id falls back to "bot"
                // when none is saved.
                intent.setPackage(activity.packageName)
                intent.putExtra("u_token",activity.viewModel.getStringSharedPref("PrefToken",""))
                intent.putExtra("pref_agent_id", activity.viewModel.getStringSharedPref("PrefChatJabberId","bot"))
                intent.putExtra("b_img_uri", imgUrl)
                intent.putExtra("b_body", "")
                activity.sendBroadcast(intent)

                //adding image message in chat
                activity.chatAdapter?.let {
                    val message = SupportChatMessage()
                    message.isImage = true
                    message.isSent = true
                    // The bubble shows the local imagePath, not the uploaded URL, and is stamped
                    // with the current time in milliseconds.
                    message.message = activity.imagePath
                    message.time = System.currentTimeMillis().toString()
                    it.addMessage(message)
                }
                SupportChatActivity.scrollChatList(activity)

                activity.logAnalyticsClickActionEvent("Image Uploaded SC_And", "SC_And", "support_chat_event", null)

            } catch (e: Exception) {
                printException(e)
            }
        }
    }
}
