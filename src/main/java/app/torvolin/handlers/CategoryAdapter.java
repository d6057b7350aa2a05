/*
 * Feeds a RecyclerView with category rows: each holder is built from an inflated category binding
 * and is given the UICategory at its position to bind. A replaceable click callback starts as the
 * no-op category listener. Diffing of submitted lists uses the callback from the categories
 * activity's companion, so list updates through ListAdapter rebind only rows that changed.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.CategoriesActivity;

import app.databinding.CategoryBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ListAdapter {
    /**
     * Starts as the no-op listener; the setter rejects null.
     */
    public kotlin.jvm.functions.Function1 onCategoryClick;

    @Override
    public DocumentCategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching, so the root's layout params are
        // resolved for the RecyclerView.
        CategoryBinding2 categoryBinding2Inflate = CategoryBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(categoryBinding2Inflate, "inflate(layoutInflater)");
        return new DocumentCategoryViewHolder(this, categoryBinding2Inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridge for RecyclerView's raw signature: it casts to the category holder and delegates,
        // so a holder of any other type would throw ClassCastException.
        onBindViewHolder((DocumentCategoryViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(DocumentCategoryViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The raw ListAdapter returns Object, so this cast assumes every submitted item is a
        // UICategory.
        holder.bind((UICategory) item);
    }

    public CategoryAdapter() {
        super(CategoriesActivity.Companion.getDiffCallback());
        this.onCategoryClick = NoOpCategoryListenerKt.getNoOpCategoryListener();
    }

    public final kotlin.jvm.functions.Function1 getOnCategoryClick() {
        return this.onCategoryClick;
    }

    public final void setOnCategoryClick(kotlin.jvm.functions.Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onCategoryClick = onItemClickListener;
    }
}
