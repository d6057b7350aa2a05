/*
 * Row holder for CategoryAdapter: onBind looks up the category at the given position, pushes it
 * into the data binding, applies the binding at once and attaches a click listener carrying the
 * adapter and that category.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import app.databinding.CategoryItemBinding2;
import app.scheme.filter.SwitchClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter adapter;
    public final CategoryItemBinding2 binding;


    public CategoryViewHolder(CategoryAdapter adapter, CategoryItemBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        CategoryAdapter categoryAdapter = adapter;
        // The position must lie in 0..size-1 of the adapter's list; an index outside that range
        // throws IndexOutOfBoundsException.
        CategoryData categoryData = categoryAdapter.getAllCategoriesList().get(position);
        Intrinsics.checkNotNullExpressionValue(categoryData, "allCategoriesList[position]");
        CategoryData category = categoryData;
        CategoryItemBinding2 categoryItemBinding = binding;
        categoryItemBinding.setData(category);
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous category.
        categoryItemBinding.executePendingBindings();
        // A new listener is set on every bind, replacing the one left from the row's earlier
        // category.
        categoryItemBinding.getRoot().setOnClickListener(new SwitchClickListener(24, categoryAdapter, category));
    }

}
