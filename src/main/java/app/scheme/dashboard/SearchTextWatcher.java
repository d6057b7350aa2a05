/*
 * Filters the expanded scheme dashboard activity as its search box changes and swaps the clear and
 * search icons. After each change, the full text is passed to the activity's filter method. During
 * a change, the box's current content decides which icon is visible.
 */
package app.scheme.dashboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard.SchemeDashboardExpandedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final SchemeDashboardExpandedActivity activity;


    public SearchTextWatcher(SchemeDashboardExpandedActivity schemeDashboardExpandedActivity) {
        this.activity = schemeDashboardExpandedActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.activity.filter(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No work is needed before a change; the only step is the non-null parameter check.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // The edit text's content is checked rather than the changed sequence. Non-empty text
        // shows the clear icon and hides the search icon, and empty text does the reverse.
        if (this.activity.getViewDataBinding().searchEditText.getText().toString().length() > 0) {
            this.activity.getViewDataBinding().clearSearchIcon.setVisibility(View.VISIBLE);
            this.activity.getViewDataBinding().searchIcon.setVisibility(View.GONE);
            return;
        }
        this.activity.getViewDataBinding().clearSearchIcon.setVisibility(View.GONE);
        this.activity.getViewDataBinding().searchIcon.setVisibility(View.VISIBLE);
    }
}
