/*
 * Handler callback for DelayedTextWatcher: when the delayed message with what 1 arrives, it passes
 * the watcher's most recent Editable to the listener.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class DebounceHandlerCallback implements Handler.Callback {
    public final DelayedTextWatcher watcher;

    public DebounceHandlerCallback(DelayedTextWatcher watcher) {
        this.watcher = watcher;
    }

    // Delivers the latest text once the delayed message arrives
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            this.watcher.listener.afterDelayedTextChanged(this.watcher.editable);
        }
        // Every message is reported as handled, including messages with other codes, which are
        // simply dropped.
        return true;
    }
}
