/*
 * Listener for chats created to send outgoing messages; messages arriving on those chats are
 * ignored.
 */
package app.chat;

import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;

public final class MessageListener implements ChatMessageListener {

    @Override
    public final void processMessage(Chat chat, Message message) {
    }
}
