/*
 * Reacts to each posted message list by hiding the loading views and replacing the adapter's
 * contents.
 */
package app.chat

import android.view.View
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity

class ChatMessageListObserver(private val activity: SupportChatActivity) : (List<SupportChatMessage>?) -> Unit {
    override fun invoke(messages: List<SupportChatMessage>?) {
        activity.viewDataBinding.progressBar.visibility = View.GONE
        activity.viewDataBinding.titleText.visibility = View.GONE
        // A null or empty list leaves the adapter's current messages untouched.
        if (!messages.isNullOrEmpty()) {
            activity.chatAdapter?.addAllMessage(messages)
        }
        // The flag is cleared here, so the scroll happens only on the first update after
        // isChatViewShown is set.
        if (activity.isChatViewShown) {
            activity.isChatViewShown = false
            SupportChatActivity.scrollChatList(activity)
        }
    }
}
