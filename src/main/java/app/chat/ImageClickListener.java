/*
 * Callback invoked with a chat message when its image row is clicked.
 */
package app.chat;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage;

public interface ImageClickListener {
    void onImageClick(SupportChatMessage supportChatMessage);
}
