/*
 * RecyclerView adapter that shows scheme groupings (facet entries, states or ministries) in one
 * row layout, creating SchemeViewHolder rows that bind themselves by position. The identifier
 * string is forwarded to the click listener and, for facet entries, picks the icon folder. The
 * inflater is created lazily from the first parent, and holders later read their Context from it,
 * so binding depends on onCreateViewHolder having run first.
 */
package app.scheme2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CalraNixAdapter extends RecyclerView.Adapter<SchemeViewHolder> {
    /**
     * Null until the first onCreateViewHolder call, so getLayoutInflater returns null before any
     * row is created.
     */
    public LayoutInflater inflater;
    public final String identifier;
    /**
     * Untyped list whose elements SchemeViewHolder.onBind sorts by instanceof; an element of any
     * other type leaves its row unchanged.
     */
    public List schemeList;
    public final SchemeItemClickListener clickListener;

    public CalraNixAdapter(List<? extends Object> schemeList, String identifier, SchemeItemClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(schemeList, "schemeList");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.schemeList = schemeList;
        this.identifier = identifier;
        this.clickListener = clickListener;
    }

    public final LayoutInflater getLayoutInflater() {
        return this.inflater;
    }

    public final SchemeItemClickListener getClickListener() {
        return this.clickListener;
    }

    public final List<Object> getSchemeList() {
        return this.schemeList;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public int getItemCount() {
        return this.schemeList.size();
    }

    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131559086, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        ItemInfoBinding2 itemInfoBinding = (ItemInfoBinding2) binding;
        return new SchemeViewHolder(this, itemInfoBinding);
    }

    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(position);
    }

    /**
     * Keeps the given list by reference instead of copying it, then redraws every row.
     */
    public final void updateSchemeList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.schemeList = list;
        this.notifyDataSetChanged();
    }
}
