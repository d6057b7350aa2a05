/*
 * Binds one scheme facet entry to a row that shows its label, its count and a selected logo, with
 * an accessibility description built from the same values. A tap goes through FilterClickListener
 * type 1.
 */
package app.calranix;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import app.databinding.ImageTextDetailBase;

public final class SchemeEntryViewHolder extends RecyclerView.ViewHolder {
    public final SchemeFacetEntryAdapter adapter;
    public final ImageTextDetailBase binding;

    public SchemeEntryViewHolder(SchemeFacetEntryAdapter adapter, ImageTextDetailBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        SchemeFacetEntryAdapter adapter = this.adapter;
        SchemeFacetResponse.SchemeFacetEntry entry = adapter.schemeFacetEntries.get(position);
        ImageTextDetailBase binding = this.binding;
        binding.logoImage.setSelected(entry.isSelected());
        binding.departmentText.setText(entry.getLabel());
        binding.nameText.setText(String.valueOf(entry.getCount()));
        // One format string takes three arguments: a selected or unselected word picked by the
        // entry's flag, the label, and the count as text.
        binding.containerLayout.setContentDescription(binding.getRoot().getContext().getString(2132019521, entry.isSelected() ? binding.getRoot().getContext().getString(2132019277) : binding.getRoot().getContext().getString(2132018787), entry.getLabel(), String.valueOf(entry.getCount())));
        // Uses the constructor that puts this holder in owner and the adapter in item, which is
        // what case 1 casts them to.
        binding.getRoot().setOnClickListener(new FilterClickListener(this, adapter, position, 1));
    }
}
