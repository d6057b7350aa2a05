/*
 * Binds one facet to a two-label row, with the facet's label as subtitle, the number of its
 * selected entries as title, and its selected state on all three views. A tap is routed through
 * FilterClickListener type 2 back to SchemeFacetAdapter.
 */
package app.calranix;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import java.util.ArrayList;
import java.util.Collection;

import app.databinding.TwoLabelBinding;

public final class FacetViewHolder extends RecyclerView.ViewHolder {
    public final SchemeFacetAdapter adapter;
    public final TwoLabelBinding binding;

    public FacetViewHolder(SchemeFacetAdapter adapter, TwoLabelBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(final int position) {
        final SchemeFacetAdapter adapter = this.adapter;
        SchemeFacetResponse facet = adapter.schemeFacets.get(position);
        TwoLabelBinding binding = this.binding;
        // Setting selected on the root and on both labels lets state-based drawables and colors
        // show whether the facet is selected.
        binding.rootLayout.setSelected(facet.isSelected());
        binding.subtitleView.setSelected(facet.isSelected());
        binding.titleView.setSelected(facet.isSelected());
        binding.subtitleView.setText(facet.getLabel());
        // Any exception while building the count text is printed and swallowed, so the title keeps
        // its earlier text and the click listener below is still installed.
        try {
            final TextView textView = binding.titleView;
            final Collection<SchemeFacetResponse.SchemeFacetEntry> collection;
            final String displayText;
            // The count is shown only for a non-null, non-empty list: three selected entries show
            // "3", while none shows an empty title rather than "0".
            if ((collection = facet.getSelectedEntries()) != null && !collection.isEmpty()) {
                final ArrayList<SchemeFacetResponse.SchemeFacetEntry> selectedEntries = facet.getSelectedEntries();
                final Integer count = (selectedEntries == null) ? null : selectedEntries.size();
                displayText = String.valueOf(count);
            }
            else {
                displayText = "";
            }
            textView.setText((CharSequence)displayText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position is captured at bind time, so the listener acts on the adapter index from
        // the last bind.
        binding.rootLayout.setOnClickListener(new FilterClickListener(adapter, position, this, 2));
    }
}
