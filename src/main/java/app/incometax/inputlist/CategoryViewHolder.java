/*
 * Binds one category row. It sets the label to the category name and fills a nested list with the
 * category's inputs through a new InputListAdapter that carries the parent adapter's listener.
 */
package app.incometax.inputlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelRecyclerBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final LabelRecyclerBinding binding;

    public CategoryViewHolder(CategoryAdapter adapter, LabelRecyclerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory item = adapter.getCategory(position);
        binding.setLabel(item.getName());
        // A new child adapter on every bind means a recycled row keeps no inputs or diff state
        // from the category it showed before.
        InputListAdapter childAdapter = new InputListAdapter(adapter.getIIncomeTaxInputListViewAdapterListener());

        binding.recyclerView.setAdapter(childAdapter);
        childAdapter.submitList(item.getInputList());
        // Applies the label binding at once, before the row is measured.
        binding.executePendingBindings();
    }
}
