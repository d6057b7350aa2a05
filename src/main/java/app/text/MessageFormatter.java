/*
 * Returns the message followed by ". ", or "" for null; for example, "Failed" becomes "Failed. ".
 */
package app.text;

public abstract class MessageFormatter {
    public static final String messagePrefix(String message) {
        return message == null ? "" : message.concat(". ");
    }
}
