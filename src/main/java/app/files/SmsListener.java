/*
 * Single-method callback that is passed a received message as a string.
 */
package app.files;

public interface SmsListener {
    void messageReceived(String str);
}
