/*
 * Plain holder for one chat message. ChatActivityViewModel fills it from history replies,
 * ChatAdapter reads it to choose the row layout, and ChatItemViewModel reads it for display.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

public class ChatMessage  {
    private String contentType;
    /**
     * Holds either a colon-separated clock string for history messages or epoch milliseconds as
     * text, matching how ChatItemViewModel reads it.
     */
    private String time;
    private boolean isSent;
    private String message;
    /**
     * The image and history flags are boxed Booleans starting at false. Their setters accept null,
     * but ChatItemViewModel unboxes both values.
     */
    private Boolean isImage = false;
    private Boolean isFromHistory = false;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImage(Boolean image) {
        isImage = image;
    }

    public Boolean getImage() {
        return isImage;
    }

    public String getTime() {
        return time;
    }

    public boolean isSent() {
        return isSent;
    }

    public String getMessage() {
        return message;
    }

    public void setFromHistory(Boolean fromHistory) {
        isFromHistory = fromHistory;
    }

    public Boolean getFromHistory() {
        return isFromHistory;
    }
}
