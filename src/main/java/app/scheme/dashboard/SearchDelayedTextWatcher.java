/*
 * Drives the dashboard's inline scheme search from the header search box. Each text change swaps
 * between the clear icon and the mic icon. The delayed callback starts a view model search once
 * the text is long enough.
 */
package app.scheme.dashboard;

import android.text.Editable;
import android.view.View;

import app.ui.DelayedTextWatcherListener;

import in.gov.norbelix.negd.g2c.R;

public final class SearchDelayedTextWatcher implements DelayedTextWatcherListener {

    public final SchemeDashboardFragment fragment;


    public SearchDelayedTextWatcher(SchemeDashboardFragment schemeDashboardFragment) {
        this.fragment = schemeDashboardFragment;
    }


    @Override
    public void afterDelayedTextChanged(Editable editable) {
        // The query is read back from the edit text, not from the editable passed in. It must be
        // at least three characters long: "ab" starts no search, while "abc" calls
        // searchSchemeList("abc").
        if (editable != null && this.fragment.getViewDataBinding().headerLayout.searchLayout.searchEditText.getText() != null && String.valueOf(this.fragment.getViewDataBinding().headerLayout.searchLayout.searchEditText.getText()).length() >= 3) {
            this.fragment.getViewModel().searchSchemeList(String.valueOf(this.fragment.getViewDataBinding().headerLayout.searchLayout.searchEditText.getText()));
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (String.valueOf(this.fragment.getViewDataBinding().headerLayout.searchLayout.searchEditText.getText()).length() > 0) {
            this.fragment.getViewDataBinding().headerLayout.searchLayout.clearSearchIcon.setVisibility(View.VISIBLE);
            this.fragment.getViewDataBinding().headerLayout.searchLayout.micIcon.setVisibility(View.GONE);
            return;
        }
        // Empty text restores the idle state: the clear icon is hidden, the mic is shown, the mic
        // border background is set and the results panel is hidden.
        this.fragment.getViewDataBinding().headerLayout.searchLayout.clearSearchIcon.setVisibility(View.GONE);
        this.fragment.getViewDataBinding().headerLayout.searchLayout.micIcon.setVisibility(View.VISIBLE);
        this.fragment.getViewDataBinding().headerLayout.searchLayout.searchContainer.setBackgroundResource(R.drawable.mic_border);
        this.fragment.getViewDataBinding().searchResultsLayout.setVisibility(View.GONE);
    }
}
