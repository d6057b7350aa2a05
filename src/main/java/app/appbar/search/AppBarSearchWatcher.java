/*
 * Keeps a CommonListAppBar's search field in step with its text: on each keystroke it swaps the
 * close and search icons, and after the delayed change it hands the trimmed query to the bar's
 * search listener.
 */
package app.appbar.search;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBar;

import kotlin.text.StringsKt;

import app.ui.DelayedTextWatcherListener;

public final class AppBarSearchWatcher implements DelayedTextWatcherListener {
    public final CommonListAppBar appBar;

    public AppBarSearchWatcher(CommonListAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Show the clear button only while there is search text
        if (appBar.binding.searchEditText.getText().toString().length() > 0) {
            appBar.binding.closeIcon.setVisibility(View.VISIBLE);
            appBar.binding.searchIcon.setVisibility(View.GONE);
        } else {
            appBar.binding.closeIcon.setVisibility(View.GONE);
            appBar.binding.searchIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterDelayedTextChanged(Editable s) {
        if (s != null) {
            SearchListener listener = appBar.commonSearchViewListeners;
            if (listener != null) {
                // Skips silently when s is null or no listener is set; the query is re-read from
                // the field and trimmed, so "  rice " arrives as "rice", while s itself goes on
                // untrimmed.
                listener.afterTextChanged(s, StringsKt.trim(appBar.binding.searchEditText.getText().toString()).toString());
            }
        }
    }
}
