/*
 * Listens to the scheme search box. On every keystroke it shows the clear icon instead of the
 * search icon while the box has text. After the delayed listener fires, it asks the activity to
 * run the search.
 */
package app.schemelist;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity;

import app.ui.DelayedTextWatcherListener;

public final class SchemeSearchWatcher implements DelayedTextWatcherListener {
    public final AllSchemeListActivity activity;

    public SchemeSearchWatcher(AllSchemeListActivity activity) {
        this.activity = activity;
    }

    /**
     * The clear icon shows while the box has text, and the search icon shows otherwise.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AllSchemeListActivity schemeListActivity = this.activity;
        // The visibility check reads the text from the binding, not from the s parameter.
        if (schemeListActivity.getViewDataBinding().etSearch.getText().toString().length() > 0) {
            schemeListActivity.getViewDataBinding().ivClearSearch.setVisibility(View.VISIBLE);
            schemeListActivity.getViewDataBinding().ivSearchIcon.setVisibility(View.GONE);
            return;
        }
        schemeListActivity.getViewDataBinding().ivClearSearch.setVisibility(View.GONE);
        schemeListActivity.getViewDataBinding().ivSearchIcon.setVisibility(View.VISIBLE);
    }

    public void afterDelayedTextChanged(Editable editable) {
        // Only a null Editable is ignored. An empty box still triggers a search.
        if (editable != null) {
            this.activity.triggerSchemeSearch();
        }
    }
}
