/*
 * Filters the entry list of the filters screen as the user types in its search field, and swaps
 * the clear and search icons. onTextChanged switches the icons on each keystroke. afterTextChanged
 * then rebuilds the visible list from getSelectedEntries, shows the empty state when nothing is
 * visible and redraws the entry adapter. Errors during filtering are printed, and the update
 * stops.
 */
package app.scheme.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.FiltersActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchQueryWatcher implements TextWatcher {
    public final FiltersActivity activity;

    public SearchQueryWatcher(FiltersActivity filtersActivity) {
        this.activity = filtersActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FiltersActivity filtersActivity = this.activity;
        try {
            // Behaviour depends on query length. An empty query restores the full list, one or two
            // characters leave the current list as it is, and three or more characters filter it.
            if (filtersActivity.getViewDataBinding().searchInput.getText().toString().length() > 0) {
                if (filtersActivity.getViewDataBinding().searchInput.getText().toString().length() >= 3) {
                    Iterable iterable = filtersActivity.getSelectedEntries();
                    Collection matches = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Applies a case-insensitive substring test to each label. For example,
                        // the query "tax" keeps "Income Tax" but drops "Pension".
                        if (StringsKt.contains(((SchemeFacetResponse.SchemeFacetEntry) next).getLabel(), filtersActivity.getViewDataBinding().searchInput.getText().toString(), true)) {
                            matches.add(next);
                        }
                    }
                    filtersActivity.getViewDataBinding().clearIcon.setVisibility(View.VISIBLE);
                    filtersActivity.getViewDataBinding().searchIcon.setVisibility(View.GONE);
                    // Matches are collected first and then copied in, so the visible list is
                    // replaced in place rather than swapped for a new object.
                    filtersActivity.getVisibleEntries().clear();
                    filtersActivity.getVisibleEntries().addAll(matches);
                }
            } else {
                filtersActivity.getViewDataBinding().clearIcon.setVisibility(View.GONE);
                filtersActivity.getViewDataBinding().searchIcon.setVisibility(View.VISIBLE);
                filtersActivity.getVisibleEntries().clear();
                filtersActivity.getVisibleEntries().addAll(filtersActivity.getSelectedEntries());
            }
            // Runs in every case, including the one- and two-character case, so the empty state
            // and the adapter always match the current list.
            filtersActivity.setEmptyStateVisible(filtersActivity.getVisibleEntries().size() == 0);
            RecyclerView.Adapter adapter = filtersActivity.calraNixEntryViewAdapter;
            if (adapter == null) {
                // Throws when the adapter was never set, and the catch absorbs the exception.
                Intrinsics.throwUninitializedPropertyAccessException("calraNixEntryViewAdapter");
                adapter = null;
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        FiltersActivity filtersActivity = this.activity;
        // Only the presence of text matters here. The icons therefore change from the first
        // character, even though filtering waits for three.
        if (filtersActivity.getViewDataBinding().searchInput.getText().toString().length() > 0) {
            filtersActivity.getViewDataBinding().clearIcon.setVisibility(View.VISIBLE);
            filtersActivity.getViewDataBinding().searchIcon.setVisibility(View.GONE);
            return;
        }
        filtersActivity.getViewDataBinding().clearIcon.setVisibility(View.GONE);
        filtersActivity.getViewDataBinding().searchIcon.setVisibility(View.VISIBLE);
    }
}
