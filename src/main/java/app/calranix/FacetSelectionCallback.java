/*
 * Merges the result of a filter step back into one facet of a FacetAdapter, reading and writing
 * the adapter's schemeFacetList directly. For each returned entry, a selected one joins the
 * facet's selectedEntries unless already present and is reported to the adapter's
 * FilterSelectionListener, while an unselected one is removed. Its flag is then copied onto the
 * matching item of the facet's entries, and the adapter is refreshed once after the loop.
 */
package app.calranix;

import app.scheme.filter.FilterResultCallback;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FacetSelectionCallback implements FilterResultCallback {

    public final FacetAdapter adapter;

    public FacetSelectionCallback(FacetAdapter facetAdapter) {
        this.adapter = facetAdapter;
    }

    // Copies the selection state of the filtered entries back into the facet at position i.
    public void onDone(int i,  ArrayList<SchemeFacet.Entry> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "filteredSchemeFacetList");
        for (SchemeFacet.Entry filteredEntry : arrayList) {
            // Runs inside the loop, so an empty result leaves a null selectedEntries as it was.
            if( this.adapter.schemeFacetList.get(i).getSelectedEntries()==null)   this.adapter.schemeFacetList.get(i).setSelectedEntries( new ArrayList());
            if (filteredEntry.isSelected()) {
                 ArrayList<SchemeFacet.Entry> selectedEntries = this.adapter.schemeFacetList.get(i).getSelectedEntries();
                Intrinsics.checkNotNull(selectedEntries);
                if (!selectedEntries.contains(filteredEntry)) {
                     ArrayList<SchemeFacet.Entry> selectedEntries2 = this.adapter.schemeFacetList.get(i).getSelectedEntries();
                    Intrinsics.checkNotNull(selectedEntries2);
                    selectedEntries2.add(filteredEntry);
                }
                FilterSelectionListener filterSelectionListener = this.adapter.itemClickListener;
                String identifier = this.adapter.schemeFacetList.get(i).getIdentifier();
                Intrinsics.checkNotNullExpressionValue(filteredEntry, "i");
                 SchemeFacet.Entry entry =
                        filteredEntry;
                // Reported for every selected entry, including ones already in the list.
                filterSelectionListener.onSelectedFacetsListChange( identifier, entry);
            } else {
                 ArrayList<SchemeFacet.Entry> selectedEntries3 = this.adapter.schemeFacetList.get(i).getSelectedEntries();
                if (selectedEntries3 != null) {
                    selectedEntries3.remove(filteredEntry);
                }
            }
            // Matching relies on Entry.equals; an entry not found in the facet's entries gives -1,
            // and get then throws IndexOutOfBoundsException.
            int indexOf= this.adapter.schemeFacetList.get(i).getEntries().indexOf(filteredEntry);
            this.adapter.schemeFacetList.get(i).getEntries().get(indexOf).setSelected(filteredEntry.isSelected());
        }
        this.adapter.notifyItemChanged(i);
        this.adapter.notifyDataSetChanged();
    }
}
