/*
 * Adapter over a list of scheme facets, each shown by a FacetViewHolder, that keeps the index of
 * the facet tapped last. Holders read the list straight from the public field, and
 * FilterClickListener type 2 updates lastSelectedPosition before calling the listener.
 */
package app.calranix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.List;

import app.databinding.TwoLabelBinding;

public final class SchemeFacetAdapter extends RecyclerView.Adapter<FacetViewHolder> {
    /**
     * The constructor stores the caller's list itself, so changes made to it elsewhere appear once
     * a notify call rebinds the rows.
     */
    public final List<SchemeFacetResponse> schemeFacets;
    /**
     * FilterClickListener casts this to FacetIdentifierClickListener, so taps work only when the
     * supplied listener is of that type.
     */
    public final FacetClickListener listener;
    public LayoutInflater inflater;
    /**
     * Holds 0 until a facet is tapped, so before any tap it names the first position.
     */
    public int lastSelectedPosition;

    public final int getLastSelectedPosition() {
        return this.lastSelectedPosition;
    }

    public final void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    @Override
    public void onBindViewHolder(FacetViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public FacetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater layoutInflater = this.inflater;
        // DataBindingUtil.inflate returns the generic binding type, and the cast below holds only
        // when the layout generates TwoLabelBinding.
        final ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558896, parent, false);

        return new FacetViewHolder(this, (TwoLabelBinding) binding);
    }

    public SchemeFacetAdapter(List<SchemeFacetResponse> schemeFacetFilterList, FacetClickListener viewClickListener) {
        super();

        schemeFacets = schemeFacetFilterList;
        listener = viewClickListener;
    }

    @Override
    public int getItemCount() {
        int count = this.schemeFacets.size();

        return count;
    }
}
