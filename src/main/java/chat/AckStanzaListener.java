package chat;

import android.content.Intent;

import app.ui.LoggerHolder;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Receives the messages that come in on the support chat's connection and hands them to the chat
 * screen as broadcasts limited to this app: "com.blikoon.rooster.newmessage" with the sender's
 * bare jid (b_from) and the body (b_body), or "com.blikoon.rooster.errormessage" for an error
 * message. The chat's control messages (initconversation, userdisconnected, session timeout) and
 * messages without a body (typing states, receipts) are not shown.
 */
public final class AckStanzaListener implements StanzaListener {

    public final RoosterConnection connection;

    public AckStanzaListener(RoosterConnection connection) {
        this.connection = connection;
    }

    @Override
    public void processPacket(Stanza packet) {
        if (!(packet instanceof Message)) {
            return;
        }
        Message message = (Message) packet;
        String body = message.getBody();
        if (body == null) {
            return;
        }
        String fromJid = message.getFrom() != null ? message.getFrom() : "";
        if (message.getType() == Message.Type.error) {
            broadcast("com.blikoon.rooster.errormessage", "", body);
            return;
        }
        // The resource part is dropped: the agent is addressed by its bare jid.
        fromJid = fromJid.contains("/") ? fromJid.split("/")[0] : fromJid;
        if (body.startsWith("initconversation") || body.startsWith("userdisconnected")
                || body.startsWith("session timeout")) {
            return;
        }
        LoggerHolder.logD("RoosterConnection", "Received message from :" + fromJid);
        broadcast("com.blikoon.rooster.newmessage", fromJid, body);
    }

    private void broadcast(String action, String from, String body) {
        Intent intent = new Intent(action);
        intent.setPackage(connection.context.getPackageName());
        intent.putExtra("b_from", from);
        intent.putExtra("b_body", body);
        connection.context.sendBroadcast(intent);
    }
}
