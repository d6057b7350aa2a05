/*
 * Feeds a RecyclerView from a mutable list of explore entries of mixed types. onCreateViewHolder
 * creates the LayoutInflater lazily from the parent's context and inflates each row through data
 * binding. Binding is delegated to ExploreViewHolder.onBind, which reads the list, identifier,
 * inflater and click listener back through this adapter's getters. The identifier sets the row cap
 * here and, inside the holder, the icon set and click action. updateExploreSchemesList replaces
 * the list contents in place and redraws the rows.
 */
package app.scheme2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SchemeBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder call; ExploreViewHolder.onBind reads it through
     * getLayoutInflater and its null check throws if no row has been created yet.
     */
    public LayoutInflater layoutInflater;

    /**
     * The caller's list object itself, not a copy; updateExploreSchemesList mutates it in place,
     * so the caller sees the same contents as the adapter.
     */
    public final ArrayList schemeList;

    public final String identifier;

    public final ExploreClickListener clickListener;

    public ExploreAdapter(ArrayList<Object> schemeList, String identifier, ExploreClickListener clickListener) {
        Intrinsics.checkNotNullParameter(schemeList, "schemeList");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.schemeList = schemeList;
        this.identifier = identifier;
        this.clickListener = clickListener;
    }

    // Categories show every entry; the other lists are capped at ten.
    @Override
    public int getItemCount() {
        // For example, 25 entries under beneficiaryState give 10 rows, 25 under schemeCategory
        // give 25, and 4 entries give 4 either way.
        return (!Intrinsics.areEqual(this.identifier, "schemeCategory") && this.schemeList.size() > 10) ? 10 : this.schemeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ExploreViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(ExploreViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(i);
    }

    public final ArrayList<Object> getSchemeList() {
        return this.schemeList;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final ExploreClickListener getClickListener() {
        return this.clickListener;
    }

    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    @Override
    public ExploreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater);
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558866, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
        return new ExploreViewHolder(this, (SchemeBinding4) inflate);
    }

    public final void updateExploreSchemesList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "exploreList");
        // Clearing and refilling keeps the same list object that holders read through
        // getSchemeList, and notifyDataSetChanged makes RecyclerView rebind the rows from the new
        // contents.
        this.schemeList.clear();
        this.schemeList.addAll(list);
        notifyDataSetChanged();
    }
}
