/*
 * Passes each list of search suggestions to the activity's handleSuggestions, first setting
 * textWatcherEnabled back to true.
 */
package globalsearch;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionsObserver implements Observer<List<GlobalSearchSuggestionResponse>> {
    public final GlobalSearchActivity activity;

    public final void onChanged(List<GlobalSearchSuggestionResponse> list) {
        this.activity.textWatcherEnabled = true;
        GlobalSearchActivity searchActivity = this.activity;
        // A null list throws here before handleSuggestions is called, so that method only ever
        // receives a non-null list.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        searchActivity.handleSuggestions(list);
    }

    public SuggestionsObserver(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}
