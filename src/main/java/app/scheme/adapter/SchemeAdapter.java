/*
 * Feeds a RecyclerView with availed-scheme entities, drawing one of two row layouts chosen by a
 * single view type fixed at construction. The adapter keeps two caller-supplied lists: list,
 * replaced by updateOriginalList, and filteredList, which alone drives the item count and binding
 * and is replaced by notifyAdapter before a full redraw. Row holders read the filtered list and
 * the slug-to-count map back through this adapter's getters, and every row tap is routed to the
 * shared click listener. The count map starts empty, so rows show no visit count until
 * updateSchemeViewCounts is called and the rows are bound again.
 */
package app.scheme.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.MapsKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SchemeAvailedItemBinding;
import app.databinding.SchemeHitBinding;

public final class SchemeAdapter extends RecyclerView.Adapter {
    public final OnSchemeClickListener clickListener;
    /**
     * Rows shown on screen. The holders index into it by adapter position, so edits that bypass
     * notifyAdapter leave the view out of step until the next redraw.
     */
    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * Full set kept beside the filtered one. No method in this adapter reads it for display; only
     * updateOriginalList and getList touch it.
     */
    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list;

    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> getList() {
        return this.list;
    }

    public final OnSchemeClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Returned for every position: 1 picks the card layout, any other value the hit layout.
     */
    public final int viewType;

    /**
     * Maps a scheme slug to its visit-count text; SchemeItemViewHolder reads it while binding.
     */
    public Map<String, String> schemeViewCounts;

    static {
        // Builds a marker instance once when the class loads and discards it.
        new DefaultsMarker(null);
    }

    /** The Kotlin callers' form: the view type defaults to 0. */
    public SchemeAdapter(ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list, ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList, OnSchemeClickListener onSchemeClickListener) {
        this(list, filteredList, onSchemeClickListener, 0);
    }

    /**
     * Entry point for omitted arguments. If bit 8 of mask is set, the view type falls back to 0,
     * e.g. mask = 8 ignores viewType. The trailing marker is not used.
     */
    public SchemeAdapter(ArrayList list, ArrayList filteredList, OnSchemeClickListener onSchemeClickListener, int viewType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, filteredList, onSchemeClickListener, (mask & 8) != 0 ? 0 : viewType);
    }

    /**
     * Stores both lists by reference rather than copying them, so later edits made by
     * notifyAdapter and updateOriginalList are visible to whoever passed them in.
     */
    public SchemeAdapter(ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list, ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList, OnSchemeClickListener onSchemeClickListener, int viewType) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(filteredList, "filteredList");
        Intrinsics.checkNotNullParameter(onSchemeClickListener, "clickListener");
        this.list = list;
        this.filteredList = filteredList;
        this.clickListener = onSchemeClickListener;
        this.viewType = viewType;
        this.schemeViewCounts = MapsKt.emptyMap();
    }

    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> getFilteredList() {
        return this.filteredList;
    }

    public int getItemViewType(int position) {
        return this.viewType;
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemVHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == 1) {
            LayoutInflater layoutInflater = this.inflater;
            Intrinsics.checkNotNull(layoutInflater);
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.scheme_availed_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026lse\n                    )");
            itemVHolder = new SchemeCardViewHolder(this, (SchemeAvailedItemBinding) inflate);
        } else {
            LayoutInflater layoutInflater = this.inflater;
            Intrinsics.checkNotNull(layoutInflater);
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.scheme_hit, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026lse\n                    )");
            itemVHolder = new SchemeItemViewHolder(this, (SchemeHitBinding) inflate);
        }
        return itemVHolder;
    }

    public int getItemCount() {
        return this.filteredList.size();
    }

    /**
     * Dispatches on the same view type that created the holder, so each cast matches the holder
     * built for it: 0 binds a SchemeItemViewHolder and 1 a SchemeCardViewHolder. Any other value
     * returns without binding.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(position);
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                ((SchemeCardViewHolder) holder).onBind(position);
                return;
            }
            return;
        }
        ((SchemeItemViewHolder) holder).onBind(position);
    }

    /**
     * Replaces the filtered list's contents in place, so the same ArrayList object stays shared
     * with the holders and the caller, then redraws every row. Passing filteredList itself clears
     * it before the copy and leaves it empty.
     */
    public final void notifyAdapter(@NotNull List<SchemeAvailedResponse.SchemeAvailedEntity> list) {
        Intrinsics.checkNotNullParameter(list, "schemeList");
        this.filteredList.clear();
        this.filteredList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps the full list's contents in place with no redraw, since nothing on screen is drawn
     * from it.
     */
    public final void updateOriginalList(@NotNull List<SchemeAvailedResponse.SchemeAvailedEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list.clear();
        this.list.addAll(list);
    }

    /**
     * Keeps the caller's map by reference. No notify call follows, so rows already on screen show
     * their old count until they are bound again.
     */
    public final void updateSchemeViewCounts(@NotNull Map<String, String> viewCounts) {
        Intrinsics.checkNotNullParameter(viewCounts, "viewCounts");
        this.schemeViewCounts = viewCounts;
    }

    public final Map<String, String> getSchemeViewCounts() {
        return this.schemeViewCounts;
    }


}
