package app.commonwebview.actions;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatInitResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * The support chat was set up for this user: the chat screen opens with the account the response
 * carries.
 */
public final class ChatInitEvent extends CommonWebViewEvent {
    public final SupportChatInitResponse chatInitResponse;

    public ChatInitEvent(SupportChatInitResponse chatInitResponse) {
        super(null);
        Intrinsics.checkNotNullParameter(chatInitResponse, "chatInitResponse");
        this.chatInitResponse = chatInitResponse;
    }

    public final SupportChatInitResponse getChatInitResponse() {
        return this.chatInitResponse;
    }
}
