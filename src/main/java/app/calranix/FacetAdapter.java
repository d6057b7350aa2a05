/*
 * Drives a RecyclerView of filter facets: each SchemeFacet becomes one header row with its label
 * and an arrow, and a facet whose isSelected flag is set is drawn expanded with an up arrow. An
 * expanded "ListFacet" shows its entries in a nested vertical list backed by a ChildEntryAdapter,
 * while a "ComboBoxFacet" shows its chosen entries in a horizontal strip backed by
 * SelectedFilterAdapter. Taps on nested entries come back through onClickItemChild, which flips
 * the entry's flag in schemeFacetList, reports it to the FilterSelectionListener and redraws that
 * entry. onClear resets the entry flags and selected lists in the same facet objects the rows read
 * from.
 */
package app.calranix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FacetAdapter extends RecyclerView.Adapter<FacetHeaderViewHolder> implements OnItemChildClickListener {
    public final AppCompatActivity activity;
    /**
     * Holds only the adapter from the most recently bound ListFacet; onClear notifies just that one.
     */
    public ChildEntryAdapter childAdapter;
    /**
     * Child adapters keyed by facet position; binding the same position again replaces its entry.
     * onClickItemChild uses this map rather than childAdapter, so a tap redraws the list that owns
     * it even after another ListFacet was bound later.
     */
    private final Map<Integer, ChildEntryAdapter> childAdapters = new HashMap<>();
    /**
     * Created from the first parent's context and reused for every later row.
     */
    public LayoutInflater layoutInflater;
    public final List<SchemeFacet> schemeFacetList;
    public final FilterSelectionListener itemClickListener;

    public FacetAdapter(AppCompatActivity appCompatActivity, List<SchemeFacet> list, FilterSelectionListener itemClickListener1) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "schemeFacetList");
        Intrinsics.checkNotNullParameter(itemClickListener1, "itemClickListener");
        this.activity=appCompatActivity;
        this.schemeFacetList=list;
        this.itemClickListener=itemClickListener1;
        new ArrayList<>();
    }

    @Override
    public FacetHeaderViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
         LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater);
         // attachToRoot is false because the RecyclerView adds the row view itself.
         View inflate = layoutInflater.inflate(R.layout.adapter_schme_facet_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater!!.inflate…      false\n            )");
        return new FacetHeaderViewHolder(this,inflate);
    }

    @Override
    public int getItemCount() {
        return this.schemeFacetList.size();
    }

    public  void onBindViewHolder( FacetHeaderViewHolder facetHeaderViewHolder, int i) {
        Intrinsics.checkNotNullParameter(facetHeaderViewHolder, "holder");
         SchemeFacet schemeFacet = this.schemeFacetList.get(i);
        facetHeaderViewHolder.getTitleTitle().setText(schemeFacet.getLabel());
        if (schemeFacet.isSelected()) {
            facetHeaderViewHolder.getImageViewArrow().setImageResource(R.drawable.ic_arrow_up);
            String display = schemeFacet.getDisplay();
            if (Intrinsics.areEqual(display, "ListFacet")) {
                facetHeaderViewHolder.getRvChild().setVisibility(View.VISIBLE);
                facetHeaderViewHolder.getSpinner().setVisibility(View.GONE);
                facetHeaderViewHolder.getRvSelectedDropdownView().setVisibility(View.GONE);
                // A new layout manager and child adapter are made on every bind; the child adapter
                // gets this adapter as its click listener and i as the facet position, which
                // onClickItemChild later receives back.
                facetHeaderViewHolder.getRvChild().setLayoutManager(new LinearLayoutManager(this.activity));
                this.childAdapter = new ChildEntryAdapter(schemeFacet.getEntries(), this,i);
                this.childAdapters.put(i, this.childAdapter);
                RecyclerView rvChild = facetHeaderViewHolder.getRvChild();
                // Shows the last entry first: with 5 entries the list is scrolled to position 4.
                rvChild.scrollToPosition(schemeFacet.getEntries().size() - 1);
                facetHeaderViewHolder.getRvChild().setAdapter(this.childAdapter);
                new ArrayList<>();
            } else if (Intrinsics.areEqual(display, "ComboBoxFacet")) {
                facetHeaderViewHolder.getRvChild().setVisibility(View.GONE);
                facetHeaderViewHolder.getSpinner().setVisibility(View.GONE);
                facetHeaderViewHolder.getRvSelectedDropdownView().setVisibility(View.VISIBLE);
            }
        } else {
            facetHeaderViewHolder.getImageViewArrow().setImageResource(R.drawable.ic_arrow_down);
            facetHeaderViewHolder.getRvChild().setVisibility(View.GONE);
            facetHeaderViewHolder.getSpinner().setVisibility(View.GONE);
            facetHeaderViewHolder.getRvSelectedDropdownView().setVisibility(View.GONE);
        }
        // Checked apart from isSelected, so a ComboBoxFacet's strip is shown even when collapsed,
        // undoing the GONE set above, and any other facet's strip stays hidden.
        if (Intrinsics.areEqual(schemeFacet.getDisplay(), "ComboBoxFacet")) {
            facetHeaderViewHolder.getRvSelectedDropdownView().setVisibility(View.VISIBLE);
            // Creates the list so the checkNotNull below does not throw on a facet that has none
            // yet.
            if( schemeFacet.getSelectedEntries()==null)   schemeFacet.setSelectedEntries( new ArrayList());
            // Orientation 0 is horizontal, not reversed.
            facetHeaderViewHolder.getRvSelectedDropdownView().setLayoutManager(new LinearLayoutManager(this.activity, 0, false));
             ArrayList<SchemeFacet.Entry> arrayList = schemeFacet.getSelectedEntries();
            Intrinsics.checkNotNull(arrayList);
            // The strip adapter holds the facet's own list object, so entries added or removed in
            // that list show up once the row is bound again.
            facetHeaderViewHolder.getRvSelectedDropdownView().setAdapter(new SelectedFilterAdapter(arrayList, new SelectedEntryRemover(schemeFacet)));
        } else {
            facetHeaderViewHolder.getRvSelectedDropdownView().setVisibility(View.GONE);
        }
        facetHeaderViewHolder.getClExpandableView().setOnClickListener(new FilterClickListener(schemeFacet,this,i,4));
    }

    // Deselects every entry of every facet and empties their selected lists.
    public final void onClear() {
        Iterator<SchemeFacet> it = this.schemeFacetList.iterator();
        while (it.hasNext()) {
             SchemeFacet next = it.next();
            for( SchemeFacet.Entry entry :next.getEntries()) {
                entry.setSelected(false);
            }
             ArrayList<SchemeFacet.Entry> selectedEntries = next.getSelectedEntries();
            if (selectedEntries != null) {
                selectedEntries.clear();
            }
        }
        // This adapter itself is not notified, so other rows keep their drawn state until they are
        // bound again.
        RecyclerView.Adapter adapter = this.childAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickItemChild(int position, int i, String str) {
        Intrinsics.checkNotNullParameter(str, "label");
         List<SchemeFacet> list = this.schemeFacetList;
        // position indexes the entries of facet i; the flag is flipped, so a selected entry
        // becomes unselected and vice versa.
        list.get(i).getEntries().get(position).setSelected(!list.get(i).getEntries().get(position).isSelected());
        SchemeFacet.Entry entry = list.get(i).getEntries().get(position);
        String identifier = list.get(i).getIdentifier();
        this.itemClickListener.onSelectedFacetsListChange(identifier,entry);
        // If facet i was never bound as an expanded ListFacet there is no stored adapter and
        // nothing is redrawn.
        ChildEntryAdapter childEntryAdapter = this.childAdapters.get(i);
        if (childEntryAdapter != null) {
            childEntryAdapter.notifyItemChanged(position);
        }
    }
}
