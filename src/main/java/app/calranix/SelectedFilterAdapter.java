/*
 * Lists chosen facet entries as rows that show each label. Tapping a row goes through
 * FilterClickListener type 0, which calls the listener and then refreshes this adapter.
 */
package app.calranix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.List;

public final class SelectedFilterAdapter extends RecyclerView.Adapter<SelectedItemViewHolder> {
    public LayoutInflater inflater;
    public final List<SchemeFacet.Entry> items;
    /**
     * Must be a SelectedEntryRemover, because type 0 casts it to that class.
     */
    public final SelectedItemClickListener listener;

    @Override
    public void onBindViewHolder(final SelectedItemViewHolder holder, final int position) {
        final SchemeFacet.Entry item = items.get(position);
        holder.getTvSelectedItem().setText(item.getLabel());
        // The listener sits on the row container and captures this position; after a removal the
        // full rebind gives the remaining rows fresh positions.
        holder.getRvSelectedView().setOnClickListener(new FilterClickListener(this, position, item, 0));
    }

    @Override
    public SelectedItemViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new SelectedItemViewHolder(this, inflater.inflate(2131558938, parent, false));
    }

    public SelectedFilterAdapter(List<SchemeFacet.Entry> selectedFilterDropdownList, SelectedItemClickListener viewClickListener) {
        super();

        items = selectedFilterDropdownList;
        listener = viewClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
