/*
 * Reacts to each edit of the fragment's search box: it swaps the two icons depending on whether
 * the box holds text, then asks the view model to filter the adapter's current list by the trimmed
 * query. The delayed callback is empty, so all the work happens in onTextChanged.
 */
package app.schemes.applied;

import android.text.Editable;
import android.view.View;

import app.scheme.adapter.SchemeAdapter;

import app.ui.DelayedTextWatcherListener;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements DelayedTextWatcherListener {
    public final AppliedSchemesListFragment fragment;

    @Override
    public void afterDelayedTextChanged(Editable editable) {
    }

    public SearchTextWatcher(AppliedSchemesListFragment appliedSchemesListFragment) {
        this.fragment = appliedSchemesListFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The untrimmed length decides the icons, so a box holding only spaces shows imageView2
        // yet filters with an empty query.
        if (this.fragment.getViewDataBinding().searchInput.getText().toString().length() > 0) {
            this.fragment.getViewDataBinding().imageView2.setVisibility(View.VISIBLE);
            this.fragment.getViewDataBinding().imageView.setVisibility(View.GONE);
        } else {
            this.fragment.getViewDataBinding().imageView2.setVisibility(View.GONE);
            this.fragment.getViewDataBinding().imageView.setVisibility(View.VISIBLE);
        }
        SchemeAdapter adapter = this.fragment.adapter;
        this.fragment.getViewModel().filterList(StringsKt.trim(this.fragment.getViewDataBinding().searchInput.getText().toString()).toString(), adapter != null ? adapter.getList() : null);
    }
}
