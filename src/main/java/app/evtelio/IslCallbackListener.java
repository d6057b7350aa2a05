/*
 * Callback that IslCallbackBridge calls from both of its page-facing close methods.
 */
package app.evtelio;

public interface IslCallbackListener {
    void callCloseEvteLio();
}
