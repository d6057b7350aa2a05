/*
 * Drives the scheme search from the search field. After the delayed watcher's pause, it searches
 * once the trimmed text reaches three characters or becomes empty. On every change, it switches
 * between the clear icon and the logo.
 */
package app.scheme.list;

import android.text.Editable;
import android.view.View;

import app.ui.DelayedTextWatcherListener;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements DelayedTextWatcherListener {
    public final SchemeListFragment fragment;

    public SearchTextWatcher(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    @Override
    public void afterDelayedTextChanged(Editable editable) {
        SchemeListFragment schemeListFragment;
        if (editable != null) {
            schemeListFragment = this.fragment;
            // The text is read from the binding, not from the editable passed in. A null editable
            // skips everything.
            if (schemeListFragment.getViewDataBinding().inputEditText.getText() != null) {
                String text = schemeListFragment.getViewDataBinding().inputEditText.getText().toString();
                // Example: "ab" or " ab " triggers nothing, "abc" searches, and clearing the field
                // to "" or only spaces also searches.
                if (StringsKt.trim(text).toString().length() >= 3) {
                    schemeListFragment.searchSchemes(true);
                }
                String text2 = schemeListFragment.getViewDataBinding().inputEditText.getText().toString();
                if (StringsKt.trim(text2).toString().length() == 0) {
                    schemeListFragment.searchSchemes(true);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SchemeListFragment schemeListFragment = this.fragment;
        // Length is not trimmed here, so a field holding only spaces still shows the clear icon
        // and hides the logo.
        if (schemeListFragment.getViewDataBinding().inputEditText.getText().toString().length() > 0) {
            schemeListFragment.getViewDataBinding().iconImage.setVisibility(View.VISIBLE);
            schemeListFragment.getViewDataBinding().logoImage.setVisibility(View.GONE);
            return;
        }
        schemeListFragment.getViewDataBinding().iconImage.setVisibility(View.GONE);
        schemeListFragment.getViewDataBinding().logoImage.setVisibility(View.VISIBLE);
    }
}
