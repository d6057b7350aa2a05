package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

/**
 * One message of the support chat history (ChatHistoryTable). isSent is true for the user's own messages;
 * messageId is the row id SQLite assigns.
 */
public class ChatMessageData {

    @Expose
    public int messageId;

    @Expose
    public String message;

    @Expose
    public boolean isSent;

    @Expose
    public String time;

    @Expose
    public String contentType;

    public ChatMessageData() {
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean isSent) {
        this.isSent = isSent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
