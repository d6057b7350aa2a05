package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import java.util.List;

/** What the chat screen's view model reports to the screen. */
public interface IChatActivityNavigator {

    /** The chat history, oldest first; null when it could not be loaded. */
    void onGetHistory(List<ChatMessage> list);

    void onGetDbMessages(List<ChatMessage> listMessages);

    /** An image the user sent was uploaded: its address. */
    void onUploadSuccess(String imageUrl);

    void onUploadError();

    void onError();
}
