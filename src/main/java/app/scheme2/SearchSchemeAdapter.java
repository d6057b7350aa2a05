/*
 * RecyclerView adapter for scheme search results, each shown as a single-title row through
 * SearchResultViewHolder. The item list starts empty and belongs to the adapter;
 * setSearchSchemeList replaces its contents in place and redraws every row. Holders read the list
 * directly and send clicks back through getClickListener.
 */
package app.scheme2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import app.databinding.TitleBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchSchemeAdapter extends RecyclerView.Adapter<SearchResultViewHolder> {
    /**
     * Untyped list that SearchResultViewHolder reads directly, casting each element to
     * SchemeHitsItem.
     */
    public final ArrayList items;
    public final SearchSchemeClickListener clickListener;
    public LayoutInflater inflater;

    public SearchSchemeAdapter(SearchSchemeClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.clickListener = clickListener;
        this.items = new ArrayList();
    }

    public final SearchSchemeClickListener getClickListener() {
        return this.clickListener;
    }

    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Created once from the first parent's context and then reused for later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131558932, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        TitleBinding titleBinding = (TitleBinding) binding;
        return new SearchResultViewHolder(this, titleBinding);
    }

    public int getItemCount() {
        // Zero until setSearchSchemeList is first called, so a new adapter shows no rows.
        return this.items.size();
    }

    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(position);
    }

    public final void setSearchSchemeList(List<SchemeHitsItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Copies the given elements into the adapter's own list, so later changes to the caller's
        // list do not appear until this method is called again.
        this.items.clear();
        this.items.addAll((Collection) list);
        this.notifyDataSetChanged();
    }
}
