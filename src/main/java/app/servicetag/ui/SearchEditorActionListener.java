/*
 * Handles the soft keyboard's search action in the service tag dialog by filtering at once on the
 * trimmed query and then hiding the keyboard.
 */
package app.servicetag.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.SearchBinding3;
import kotlin.text.StringsKt;
import app.ui.DelayedTextWatcher;

// Applies the search filter when the keyboard's search action is pressed.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final DelayedTextWatcher watcher;
    public final ServiceTagDialog dialog;
    public final SearchBinding3 binding;

    public SearchEditorActionListener(DelayedTextWatcher delayedTextWatcher, ServiceTagDialog serviceTagDialog, SearchBinding3 searchBinding) {
        this.watcher = delayedTextWatcher;
        this.dialog = serviceTagDialog;
        this.binding = searchBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            // The delayed watcher's queued messages are removed before the query is applied
            // directly below.
            this.watcher.removeMessages();
            // The query is read from the bound edit text and trimmed, so "  tax " filters as
            // "tax".
            this.dialog.applyFilter(StringsKt.trim(this.binding.searchEditText.getText().toString()).toString());
            this.dialog.hideKeyboard();
            handled = true;
        } else {
            handled = false;
        }
        // true consumes the search action; for any other action id, false lets the framework apply
        // its default handling.
        return handled;
    }
}
