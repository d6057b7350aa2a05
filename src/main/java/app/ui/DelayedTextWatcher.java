/*
 * Debounces text edits. Raw onTextChanged events go straight to the listener, while each
 * afterTextChanged restarts a timer on a main-looper Handler. Only after delayMillis pass with no
 * further edit does DebounceHandlerCallback call afterDelayedTextChanged with the last Editable.
 * For example, with a 500 ms delay and edits at 0, 200 and 400 ms, a single delayed call happens
 * at about 900 ms.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTextWatcher implements TextWatcher {


    public final long delayMillis;
    public final DelayedTextWatcherListener listener;
    public final Handler handler;
    /**
     * Holds the most recent edited text; DebounceHandlerCallback reads it when the delayed message
     * fires.
     */
    public Editable editable;

    static {
        new EmptyCompanion(null);
    }

    public DelayedTextWatcher(long delayMillis, DelayedTextWatcherListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delayMillis = delayMillis;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper(), new DebounceHandlerCallback(this));
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.listener.onTextChanged(text, start, before, count);
    }

    public void afterTextChanged(@NonNull Editable editable) {


        this.editable = editable;
        // Removing the pending message first is what collapses a burst of edits into one delayed
        // call.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, this.delayMillis);
    }

    /**
     * Cancels any pending delayed call, so afterDelayedTextChanged fires again only after another
     * edit.
     */
    public final void removeMessages() {
        this.handler.removeMessages(1);
    }
}
