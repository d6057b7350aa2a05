/*
 * ListAdapter for a FilterView's sub-category strings, using FilterView's diff callback. Each row
 * is inflated into a SubCategoryViewHolder and bound to its string. The row click handler calls
 * onSubCategoryClick with the row position and expects a Boolean selection state back.
 * getItemCount also sets the FilterView's search container visibility, so that visibility is
 * refreshed each time the RecyclerView asks for the count.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SubCategoryAdapter extends ListAdapter {
    @NotNull
    public final FilterView view;
    @Nullable
    public Function1 onSubCategoryClick;
    @Nullable
    public Function1 subCategorySelected;

    public SubCategoryAdapter(@NotNull FilterView view) {
        super(FilterView.Companion.getDiffCallback());
        this.view = view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges from the raw ViewHolder signature to the typed overload; the cast holds because
        // onCreateViewHolder creates only SubCategoryViewHolder instances.
        onBindViewHolder((SubCategoryViewHolder) holder, position);
    }

public void onBindViewHolder(@NotNull SubCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // Items are cast to String, so the submitted list must hold only strings.
        holder.bind( (String) item);
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot set to false because the RecyclerView attaches the row
        // itself.
        View subCategoryView = LayoutInflater.from(parent.getContext()).inflate(2131558827, parent, false);
        Intrinsics.checkNotNullExpressionValue(subCategoryView, "subCategoryView");
        return new SubCategoryViewHolder(this, subCategoryView);
    }

    // Search box stays visible while searching, otherwise only for longer lists.
    @Override
    public int getItemCount() {
        // The size of the currently submitted list.
        int size = super.getItemCount();
        if (this.view.isShowingSearchedList()) {
            this.view.setSearchContainerVisibility(true);
        } else {
            // For example, outside a search 3 items hide the search box and 4 items show it.
            this.view.setSearchContainerVisibility(size > 3);
        }

        return size;
    }

    @Nullable
    public final Function1 getOnSubCategoryClick() {
        return this.onSubCategoryClick;
    }

    public final void setOnSubCategoryClick( @Nullable Function1 onSubCategoryClick) {
        this.onSubCategoryClick = onSubCategoryClick;
    }

    @Nullable
    public final Function1 isSubCategorySelected() {
        return this.subCategorySelected;
    }

    public final void setSubCategorySelected(@Nullable Function1 subCategorySelected) {
        this.subCategorySelected = subCategorySelected;
    }
}
