/*
 * Feeds a RecyclerView from a list of CategoryData, one row per entry. Each row is inflated from
 * CategoryItemBinding2 and handed to a CategoryViewHolder, whose onBind reads the item back
 * through getAllCategoriesList and wires the row click. The list is stored by reference, so later
 * changes to it reach the rows only after the caller notifies the adapter.
 */
package app.home.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import java.util.ArrayList;

import app.databinding.CategoryItemBinding2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final ArrayList<CategoryData> allCategoriesList;
    /**
     * Not called in this class; it is exposed through getOnCategoryClick, and the holder passes
     * this adapter to its row click listener.
     */
    public final Function1 onCategoryClick;


    public CategoryAdapter(ArrayList<CategoryData> arrayList, Function1 onItemClickListener) {
        super();
        // Both arguments must be non-null; a null one throws at construction rather than on the
        // first bind or click.
        Intrinsics.checkNotNullParameter(arrayList, "allCategoriesList");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onCategoryClick");
        this.allCategoriesList = arrayList;
        this.onCategoryClick = onItemClickListener;
    }

    public final ArrayList<CategoryData> getAllCategoriesList() {
        return allCategoriesList;
    }

    public final Function1 getOnCategoryClick() {
        return onCategoryClick;
    }


    @Override
    public int getItemCount() {
        return allCategoriesList.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself; attaching it here
        // as well would make the later add fail.
        CategoryItemBinding2 inflate = CategoryItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new CategoryViewHolder(this, inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the untyped RecyclerView.ViewHolder signature (the adapter is declared without a
        // type argument) to the typed overload; every holder comes from onCreateViewHolder, so the
        // cast holds.
        onBindViewHolder((CategoryViewHolder) holder, position);
    }

    public void onBindViewHolder(CategoryViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(i);
    }
}
