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
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SchemeAvailedItemBinding;
import app.databinding.SchemeHitBinding;

/**
 * Displays filteredList only. list is a separate copy of the unfiltered entities, changed only
 * through updateOriginalList. Every position uses the single view type fixed at construction.
 */
public final class SchemeAdapter extends RecyclerView.Adapter {
    public final OnSchemeClickListener clickListener;
    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList;
    public LayoutInflater inflater;
    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list;

    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> getList() {
        return this.list;
    }

    public final OnSchemeClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * A value of 1 selects the scheme_availed_item card. Any other value, 0 by default, selects
     * the scheme_hit row.
     */
    public final int viewType;

    /**
     * Starts empty, so every slug lookup returns null and the visit text stays hidden until
     * updateSchemeViewCounts is called.
     */
    public Map<String, String> schemeViewCounts;

    static {
        new DefaultsMarker(null);
    }

    /** The Kotlin callers' form: the view type defaults to 0. */
    public SchemeAdapter(ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list, ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> filteredList, OnSchemeClickListener onSchemeClickListener) {
        this(list, filteredList, onSchemeClickListener, 0);
    }

    /**
     * Entry point for omitted arguments. If bit 8 of i2 is set, the view type falls back to 0,
     * e.g. i2 = 8 ignores i. The trailing h_2 is not used.
     */
    public SchemeAdapter(ArrayList arrayList, ArrayList arrayList2, OnSchemeClickListener onSchemeClickListener, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(arrayList, arrayList2, onSchemeClickListener, (i2 & 8) != 0 ? 0 : i);
    }

    /**
     * Both lists are stored by reference, so the caller's lists are cleared and refilled by
     * notifyAdapter and updateOriginalList.
     */
    public SchemeAdapter(ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> list, ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> arrayList, OnSchemeClickListener onSchemeClickListener, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(arrayList, "filteredList");
        Intrinsics.checkNotNullParameter(onSchemeClickListener, "clickListener");
        this.list = list;
        this.filteredList = arrayList;
        this.clickListener = onSchemeClickListener;
        this.viewType = i;
        this.schemeViewCounts = MapsKt.emptyMap();
    }

    public final ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> getFilteredList() {
        return this.filteredList;
    }

    public int getItemViewType(int i) {
        return this.viewType;
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder itemVHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Created lazily from the first parent's context and reused for every later holder.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        if (i == 1) {
            LayoutInflater layoutInflater = this.inflater;
            Intrinsics.checkNotNull(layoutInflater);
            ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.scheme_availed_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026lse\n                    )");
            itemVHolder = new SchemeCardViewHolder(this, (SchemeAvailedItemBinding) inflate);
        } else {
            LayoutInflater layoutInflater2 = this.inflater;
            Intrinsics.checkNotNull(layoutInflater2);
            ViewDataBinding inflate2 = DataBindingUtil.inflate(layoutInflater2, R.layout.scheme_hit, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026lse\n                    )");
            itemVHolder = new SchemeItemViewHolder(this, (SchemeHitBinding) inflate2);
        }
        return itemVHolder;
    }

    public int getItemCount() {
        return this.filteredList.size();
    }

    /**
     * Type 1 binds a card holder and type 0 a list row. Each cast must match the holder
     * onCreateViewHolder built for that same type.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder vHolder, int i) {
        Intrinsics.checkNotNullParameter(vHolder, "holder");
        int itemViewType = getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                ((SchemeCardViewHolder) vHolder).onBind(i);
                return;
            }
            return;
        }
        ((SchemeItemViewHolder) vHolder).onBind(i);
    }

    /**
     * Refills filteredList in place, which is the list both holders read, then redraws every row.
     * list is untouched.
     */
    public final void notifyAdapter(@NotNull List<SchemeAvailedResponse.SchemeAvailedEntity> list) {
        Intrinsics.checkNotNullParameter(list, "schemeList");
        this.filteredList.clear();
        this.filteredList.addAll((Collection) list);
        notifyDataSetChanged();
    }

    /**
     * Refills list in place without notifying, because only filteredList is displayed.
     */
    public final void updateOriginalList(@NotNull List<SchemeAvailedResponse.SchemeAvailedEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list.clear();
        this.list.addAll((Collection) list);
    }

    /**
     * Stored as given, with no notify, so only rows bound afterwards show the new counts.
     */
    public final void updateSchemeViewCounts(@NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "viewCounts");
        this.schemeViewCounts = map;
    }

    public final Map<String, String> getSchemeViewCounts() {
        return this.schemeViewCounts;
    }


}
