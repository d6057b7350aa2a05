/*
 * Reacts to edits in the search box: a delayed callback applies the trimmed query as the dialog
 * filter, and each keystroke swaps whether the filter icon or the clear button is shown.
 */
package app.servicetag.ui;

import android.text.Editable;
import android.view.View;

import app.databinding.SearchBinding3;
import kotlin.text.StringsKt;
import app.ui.DelayedTextWatcherListener;

public final class SearchTextWatcher implements DelayedTextWatcherListener {
    public final SearchBinding3 binding;
    public final ServiceTagDialog owner;

    public SearchTextWatcher(ServiceTagDialog serviceTagDialog, SearchBinding3 searchBinding) {
        this.owner = serviceTagDialog;
        this.binding = searchBinding;
    }

    @Override
    public void afterDelayedTextChanged(Editable editable) {
        // A null editable skips filtering; otherwise the text is read again from the edit text
        // instead of being taken from the editable.
        if (editable != null) {
            this.owner.applyFilter(StringsKt.trim(this.binding.searchEditText.getText().toString()).toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        SearchBinding3 searchBinding = this.binding;
        // Length is measured before trimming, so a query of only spaces still shows the filter
        // icon, while an empty box shows the clear button.
        if (searchBinding.searchEditText.getText().toString().length() > 0) {
            searchBinding.filterIcon.setVisibility(View.VISIBLE);
            searchBinding.clearButton.setVisibility(View.GONE);
            return;
        }
        searchBinding.filterIcon.setVisibility(View.GONE);
        searchBinding.clearButton.setVisibility(View.VISIBLE);
    }
}
