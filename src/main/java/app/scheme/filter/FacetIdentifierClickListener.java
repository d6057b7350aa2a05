/*
 * Switches the filters screen to a tapped facet. It marks only that facet selected, loads its
 * entries into the entry list, resets the search, and scrolls back to the top.
 */
package app.scheme.filter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calranix.FacetClickListener;
import app.calranix.SchemeFacetEntryAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.FiltersActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FacetIdentifierClickListener implements FacetClickListener {
    public final FiltersActivity activity;
    public final LinearLayoutManager layoutManager;

    public FacetIdentifierClickListener(FiltersActivity filtersActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = filtersActivity;
        this.layoutManager = linearLayoutManager;
    }

    public void onFacetIdentifierClick(int i, SchemeFacetResponse schemeFacetResponse) {
        Intrinsics.checkNotNullParameter(schemeFacetResponse, "schemeFacet");
        FiltersActivity filtersActivity = this.activity;
        // Every facet is cleared first, so the toggle below always leaves facet i selected,
        // whatever its previous state.
        for (SchemeFacetResponse response : (ArrayList<SchemeFacetResponse>) filtersActivity.getFacetList()) {
            response.setSelected(false);
        }
        filtersActivity.hideKeyboard();
        ((SchemeFacetResponse) filtersActivity.getFacetList().get(i)).setSelected(!((SchemeFacetResponse) filtersActivity.getFacetList().get(i)).isSelected());
        // The entries come from the passed response, while the selection and the adapter position
        // use index i.
        filtersActivity.refreshEntries(schemeFacetResponse.getEntries(), 0);
        SchemeFacetEntryAdapter schemeFacetEntryAdapter = filtersActivity.calraNixEntryViewAdapter;
        if (schemeFacetEntryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calraNixEntryViewAdapter");
            schemeFacetEntryAdapter = null;
        }
        // The adapter is told which facet its rows belong to before it redraws.
        schemeFacetEntryAdapter.setSchemeFacetPosition(i);
        RecyclerView.Adapter adapter = filtersActivity.calraNixEntryViewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calraNixEntryViewAdapter");
            adapter = null;
        }
        adapter.notifyDataSetChanged();
        // Clearing the query drops any filter typed for the previous facet.
        filtersActivity.getViewDataBinding().searchInput.getText().clear();
        // The search field appears only when there are more than ten entries. For example, 11
        // entries shows it (VISIBLE, 0) and 10 entries hides it (GONE, 8).
        filtersActivity.getViewDataBinding().searchLayout.setVisibility(schemeFacetResponse.getEntries().size() > 10 ? 0 : 8);
        // Scrolls the entry list back to its first row with no offset.
        this.layoutManager.scrollToPositionWithOffset(0, 0);
        this.activity.hideKeyboard();
    }
}
