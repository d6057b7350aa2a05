package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

/** What the chat's XMPP connection reports to the chat screen. */
public interface XampConnectionListener {

    void onConnected();

    void onDisconnected();

    /** The agent started (true) or stopped (false) typing. */
    void onAgentType(boolean isTyping);
}
