/*
 * Callbacks the chat connection calls when authenticated and when closed.
 */
package app.chat;

public interface ConnectionCallbacks {
    void onConnected();

    void onDisconnected();
}
