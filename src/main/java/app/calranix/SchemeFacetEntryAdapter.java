/*
 * Adapter over the entries of one scheme facet, each rendered by a SchemeEntryViewHolder.
 * schemeFacetPosition records which facet the entries belong to, and FilterClickListener type 1
 * reads it when reporting a tap, so it must be set whenever the adapter is given another facet's
 * entries.
 */
package app.calranix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.List;

import app.databinding.ImageTextDetailBase;

public final class SchemeFacetEntryAdapter extends RecyclerView.Adapter<SchemeEntryViewHolder> {
    /**
     * FilterClickListener casts this to FacetEntryClickListener, so taps work only when the
     * supplied listener is of that type.
     */
    public final SchemeFacetEntryClickListener listener;
    public final List<SchemeFacetResponse.SchemeFacetEntry> schemeFacetEntries;
    public LayoutInflater inflater;
    /**
     * Starts at 0, so without a setter call every tap is reported as belonging to facet 0.
     */
    public int schemeFacetPosition;

    public final int getSchemeFacetPosition() {
        return this.schemeFacetPosition;
    }

    public final void setSchemeFacetPosition(int schemeFacetPosition) {
        this.schemeFacetPosition = schemeFacetPosition;
    }

    @Override
    public void onBindViewHolder(SchemeEntryViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public SchemeEntryViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater layoutInflater = this.inflater;
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558895, parent, false);

        return new SchemeEntryViewHolder(this, (ImageTextDetailBase) binding);
    }

    public SchemeFacetEntryAdapter(List<SchemeFacetResponse.SchemeFacetEntry> schemeFacetEntryFilterList, SchemeFacetEntryClickListener viewClickListener) {
        super();

        schemeFacetEntries = schemeFacetEntryFilterList;
        listener = viewClickListener;
    }

    @Override
    public int getItemCount() {
        return this.schemeFacetEntries.size();
    }
}
