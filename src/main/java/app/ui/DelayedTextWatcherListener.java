/*
 * Callbacks for DelayedTextWatcher: every text change arrives at once, and the settled text
 * arrives after the delay.
 */
package app.ui;

import android.text.Editable;

import androidx.annotation.NonNull;

public interface DelayedTextWatcherListener {

    void onTextChanged(CharSequence text, int start, int before, int count);

    void afterDelayedTextChanged(@NonNull Editable editable);
}
