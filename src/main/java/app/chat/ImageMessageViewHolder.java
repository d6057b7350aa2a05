/*
 * Binds an image chat message into a list row. The message text is used as the image source that
 * Glide loads into the avatar view. Clicks on the row frame are forwarded to the adapter's image
 * click listener with the same message.
 */
package app.chat;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

import app.databinding.ChatItemBinding3;

public final class ImageMessageViewHolder extends ChatMessageViewHolder {

    public final ChatItemBinding3 binding;

    public final SupportChatAdapter listener;

    public ImageMessageViewHolder(SupportChatAdapter messageAdapter, ChatItemBinding3 chatItemBinding3) {
        super(messageAdapter, chatItemBinding3.getRoot());
        this.listener = messageAdapter;
        this.binding = chatItemBinding3;
    }

    public final void onBind(SupportChatMessage supportChatMessage) {
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(supportChatMessage);
        ChatItemBinding3 chatItemBinding3 = this.binding;
        chatItemBinding3.setViewModel(chatItemViewModel);
        // Only a message whose string form is empty skips the Glide load.
        if (String.valueOf(supportChatMessage.getMessage()).length() > 0) {
            Glide.with(chatItemBinding3.avatarImage).load(String.valueOf(supportChatMessage.getMessage())).into(chatItemBinding3.avatarImage);
        }
        // The listener is fetched from the adapter at click time, not at bind time, so a listener
        // set on the adapter later is still used.
        chatItemBinding3.rootFrame.setOnClickListener(view -> listener.getChatImageClickListener().onImageClick(supportChatMessage));
        // Pushes the new view model into the views now instead of on the next frame, so a recycled
        // row shows this message at once.
        chatItemBinding3.executePendingBindings();
    }
}
