/*
 * Lists the entries of one facet as checkbox rows with a count, and reports a tap on a row to the
 * listener together with the index of the facet that owns this list.
 */
package app.calranix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.List;

public final class ChildEntryAdapter extends RecyclerView.Adapter<ChildEntryViewHolder> {
    /**
     * Index of the owning facet, passed unchanged as the second argument of onClickItemChild so
     * the listener knows which facet the tapped entry belongs to.
     */
    public final int parentPosition;
    public List<SchemeFacet.Entry> entries;
    public final OnItemChildClickListener listener;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(final ChildEntryViewHolder holder, final int position) {
        final SchemeFacet.Entry item = entries.get(position);
        holder.getCheckBox().setText(item.getLabel());
        holder.getTvCount().setText(String.valueOf(item.getCount()));
        holder.getCheckBox().setChecked(item.isSelected());
        // Each bind installs a fresh listener that captures this position and entry, so a recycled
        // row reports the item it now shows, not the one it showed before.
        holder.getCheckBox().setOnClickListener(new FilterClickListener(this, position, item, 3));
    }

    @Override
    public ChildEntryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater layoutInflater = this.inflater;
        return new ChildEntryViewHolder(this, layoutInflater.inflate(2131558935, parent, false));
    }

    public ChildEntryAdapter(List<SchemeFacet.Entry> myListSchema, OnItemChildClickListener itemClickListener, int parentPosition) {
        super();

        entries = myListSchema;
        listener = itemClickListener;
        this.parentPosition = parentPosition;
    }

    /** Shows the given entries in place of the current ones. */
    public void changeData(List<SchemeFacet.Entry> newEntries) {
        entries = newEntries;
        // notifyDataSetChanged rebinds every visible row because the whole list reference changed;
        // no per-item diff is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
