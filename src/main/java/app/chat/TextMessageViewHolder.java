/*
 * Binds a text chat message into a list row by wrapping it in a fresh ChatItemViewModel on each
 * bind. Unlike the image holder, it keeps no adapter reference and sets no click handling.
 */
package app.chat;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.ChatItemViewModel;

import app.databinding.ChatItemBinding;

public final class TextMessageViewHolder extends ChatMessageViewHolder {

    public final ChatItemBinding binding;

    public TextMessageViewHolder(SupportChatAdapter messageAdapter, ChatItemBinding chatItemBinding) {
        super(messageAdapter, chatItemBinding.getRoot());
        this.binding = chatItemBinding;
    }

    public final void onBind(SupportChatMessage supportChatMessage) {
        ChatItemViewModel chatItemViewModel = new ChatItemViewModel(supportChatMessage);
        ChatItemBinding chatItemBinding = this.binding;
        chatItemBinding.setViewModel(chatItemViewModel);
        // Applies bindings immediately so a recycled row shows this message without a frame of
        // stale content.
        chatItemBinding.executePendingBindings();
    }
}
