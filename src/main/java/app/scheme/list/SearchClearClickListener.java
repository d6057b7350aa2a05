/*
 * Resets the scheme search when a clear control is tapped. It empties the search field, removes
 * any pending messages on the delayed watcher, runs searchSchemes(true) at once and hides the
 * keyboard. Both ids run exactly the same steps.
 */
package app.scheme.list;

import android.view.View;

import app.databinding.ListScreenBinding2;

import app.ui.DelayedTextWatcher;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int listenerId;
    public final SchemeListFragment fragment;

    /**
     * The id is stored, but every value leads to the same reset.
     */
    public SearchClearClickListener(SchemeListFragment schemeListFragment, int i) {
        this.listenerId = i;
        this.fragment = schemeListFragment;
    }

    @Override
    public final void onClick(View view) {
        SchemeListFragment schemeListFragment = this.fragment;
        // one listener class serves two buttons, told apart by listenerId
        switch (this.listenerId) {
            case 0:
                {
                    ((ListScreenBinding2) schemeListFragment.getViewDataBinding()).inputEditText.setText("");
                    DelayedTextWatcher delayedTextWatcher = schemeListFragment.getSearchTextWatcher();
                    if (delayedTextWatcher != null) {
                        // This runs after setText, so anything the delayed watcher has queued is
                        // removed before the immediate search below, including anything queued by
                        // the clearing itself.
                        delayedTextWatcher.removeMessages();
                    }
                    schemeListFragment.searchSchemes(true);
                    schemeListFragment.hideKeyboard();
                    return;
                }
            default:
                {
                    ((ListScreenBinding2) schemeListFragment.getViewDataBinding()).inputEditText.setText("");
                    DelayedTextWatcher delayedTextWatcher = schemeListFragment.getSearchTextWatcher();
                    if (delayedTextWatcher != null) {
                        delayedTextWatcher.removeMessages();
                    }
                    schemeListFragment.searchSchemes(true);
                    schemeListFragment.hideKeyboard();
                    return;
                }
        }
    }
}
