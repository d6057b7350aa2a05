package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;

import java.util.List;

/**
 * Access to ChatHistoryTable: append a message, clear the history, load it. Room implements it in ChatMessageDao_Impl.
 */
public interface ChatMessageDao {

    void insertMessage(ChatMessageData product);

    void deleteAllMessages();

    List<ChatMessageData> loadAllMessages();
}
