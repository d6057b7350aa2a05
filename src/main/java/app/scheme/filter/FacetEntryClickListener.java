/*
 * Handles a tap on a facet entry in the filters screen. It flips the entry's flag inside the facet
 * list and mirrors the change in the facet's selected-entry list. It then refreshes the apply
 * button and redraws the identifier list. Any exception along the way is printed, and the
 * remaining steps are skipped.
 */
package app.scheme.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.calranix.SchemeFacetEntryClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.FiltersActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles one entry of facet facetPosition and keeps that facet's selected-entry list matching the toggle.
 */
public final class FacetEntryClickListener implements SchemeFacetEntryClickListener {
    public final FiltersActivity activity;

    public FacetEntryClickListener(FiltersActivity filtersActivity) {
        this.activity = filtersActivity;
    }

    /**
     * position is not used. facetPosition selects the facet.
     */
    public void onFacetEntryClick(int position, int facetPosition, SchemeFacetResponse.SchemeFacetEntry schemeFacetEntry) {
        FiltersActivity filtersActivity = this.activity;
        Intrinsics.checkNotNullParameter(schemeFacetEntry, "facetEntry");
        try {
            // indexOf uses equals. If the entry is absent it returns -1, and the get below throws;
            // the catch prints the stack trace and no state changes.
            int indexOf = filtersActivity.getFacetList().get(facetPosition).getEntries().indexOf(schemeFacetEntry);
            filtersActivity.getFacetList().get(facetPosition).getEntries().get(indexOf).setSelected(!filtersActivity.getFacetList().get(facetPosition).getEntries().get(indexOf).isSelected());
            ArrayList<SchemeFacetResponse.SchemeFacetEntry> selectedEntries = filtersActivity.getFacetList().get(facetPosition).getSelectedEntries();
            // Membership in the selected list decides the direction: an entry that is present is
            // removed, and one that is absent is added. A null selected list makes both branches
            // do nothing, although the flag above has already been flipped.
            if (selectedEntries != null && selectedEntries.contains(schemeFacetEntry)) {
                ArrayList<SchemeFacetResponse.SchemeFacetEntry> selectedEntries2 = filtersActivity.getFacetList().get(facetPosition).getSelectedEntries();
                if (selectedEntries2 != null) {
                    selectedEntries2.remove(schemeFacetEntry);
                }
            } else {
                ArrayList<SchemeFacetResponse.SchemeFacetEntry> selectedEntries3 = filtersActivity.getFacetList().get(facetPosition).getSelectedEntries();
                if (selectedEntries3 != null) {
                    selectedEntries3.add(schemeFacetEntry);
                }
            }
            // Runs after both lists change so the button reflects the new selection.
            filtersActivity.updateApplyButton();
            RecyclerView.Adapter adapter = filtersActivity.calraNixIdentifierViewAdapter;
            // Throws when the adapter was never set. The catch below absorbs the exception, so no
            // redraw happens.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calraNixIdentifierViewAdapter");
                adapter = null;
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
