/*
 * Binds support chat messages to two view holder types, chosen by message direction. Sent messages
 * get an ImageMessageViewHolder inflated from ChatItemBinding3, and received ones get a
 * TextMessageViewHolder from ChatItemBinding; both receive this adapter. addAllMessage and
 * addMessage change the passed-in list in place, so it must be a mutable list.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatItemBinding
import app.databinding.ChatItemBinding3
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage

class SupportChatAdapter(
    private val supportChatMessageList: List<SupportChatMessage>,
    val chatImageClickListener: ImageClickListener,
) :
    RecyclerView.Adapter<ChatMessageViewHolder>() {

    /** The messages shown, in order. */
    val messages: List<SupportChatMessage>
        get() = supportChatMessageList

    private val viewTypeSent: Int = 1
    private val viewTypeReceived: Int = 2

    /**
     * The view type is decided only by isSent, never by isImage.
     */
    override fun getItemViewType(position: Int): Int {
        return if (supportChatMessageList[position].isSent) {
            viewTypeSent
        } else {
            viewTypeReceived
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        return if (viewType == viewTypeSent) {
            getImageMessageViewHolder(LayoutInflater.from(parent.context), parent)
        } else {
            getTextMessageViewHolder(LayoutInflater.from(parent.context), parent)
        }
    }

    override fun getItemCount(): Int {
        return supportChatMessageList.size
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {

        when (holder) {
            is ImageMessageViewHolder -> {
                holder.onBind(supportChatMessageList[position])
            }
            is TextMessageViewHolder -> {
                holder.onBind(supportChatMessageList[position])
            }
        }

    }

    /**
     * Replaces the whole list. Each item is inserted at index 0, so the order flips: [a, b, c] is
     * shown as c, b, a. The first notify tells the view the list was emptied before refilling.
     */
    fun addAllMessage(list: List<SupportChatMessage>) {
        (supportChatMessageList as MutableList<SupportChatMessage>).clear()
        notifyDataSetChanged()
        for (i in list.indices) {
            (supportChatMessageList as MutableList<SupportChatMessage>).add(0, list[i])
        }
        notifyDataSetChanged()
    }

    fun addMessage(chatMessage: SupportChatMessage) {
        (supportChatMessageList as MutableList<SupportChatMessage>).add(chatMessage)
        // The new message goes last, so only that position is announced. For example, with 4 items
        // before the add, the insert is reported at position 4.
        notifyItemInserted(supportChatMessageList.size - 1)
    }

    private fun getImageMessageViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ImageMessageViewHolder {
        val binding = ChatItemBinding3.inflate(inflater, parent, false)
        return ImageMessageViewHolder(this, binding)
    }

    private fun getTextMessageViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): TextMessageViewHolder {
        val binding = ChatItemBinding.inflate(inflater, parent, false)
        return TextMessageViewHolder(this, binding)
    }

}
