/*
 * RecyclerView adapter for scheme lists in which one view type, fixed at construction, picks both
 * the row layout and the holder class for every row. The number of rows is capped at maxItems.
 * onCreateViewHolder and onBindViewHolder must agree on the holder class for each type, because
 * binding casts the holder. The schemes list belongs to the caller, and updateSchemeList refills
 * that same object in place.
 */
package app.scheme2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractItemBinding;
import app.databinding.ImageTextLayoutBinding;
import app.databinding.SchemeBinding;
import app.databinding.SchemeBinding2;
import app.databinding.SummaryRowBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SchemeAdapter extends RecyclerView.Adapter {
    static {
        new ExploreHelper(null);
    }

    /**
     * Upper bound on visible rows; a value of 0 shows nothing even when schemes is not empty.
     */
    public final int maxItems;
    public final SchemeHitsClickListener clickListener;
    public final int viewType;
    /**
     * The caller's list kept by reference, so clearing and refilling it in updateSchemeList also
     * changes what the caller sees.
     */
    public final ArrayList schemes;
    public LayoutInflater inflater;

    public SchemeAdapter(ArrayList<Object> schemeList, SchemeHitsClickListener clickListener, int viewType, int maxItems) {
        super();
        Intrinsics.checkNotNullParameter(schemeList, "schemeList");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.schemes = schemeList;
        this.clickListener = clickListener;
        this.viewType = viewType;
        this.maxItems = maxItems;
    }

    public final SchemeHitsClickListener getClickListener() {
        return clickListener;
    }

    public int getItemCount() {
        // Shows the smaller of list size and cap: 10 schemes with maxItems 3 gives 3 rows, and 2
        // schemes with maxItems 3 gives 2.
        return this.schemes.size() > this.maxItems ? this.maxItems : this.schemes.size();
    }

    public int getItemViewType(int position) {
        // Every position reports the same type, so RecyclerView can reuse any holder for any row.
        return this.viewType;
    }

    public final ArrayList<Object> getSchemeList() {
        return this.schemes;
    }

    /**
     * Lets callers that changed the shared list directly ask for a full redraw.
     */
    public final void notifyList() {
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = this.getItemViewType(position);

        // Mapping is 0 recommended, 1 hits, 2 list, 3 availed, 4 status, and any other value hits.
        // It has to mirror onCreateViewHolder, because a holder of another class would fail the
        // cast here.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType != 3) {
                        if (viewType == 4) {
                            ((SchemeStatusViewHolder) holder).onBind(position);
                        } else {
                            ((SchemeHitsViewHolder) holder).onBind(position);
                        }
                    } else {
                        ((SchemesAvailedViewHolder) holder).onBind(position);
                    }
                } else {
                    ((SchemeListViewHolder) holder).onBind(position);
                }
            } else {
                ((SchemeHitsViewHolder) holder).onBind(position);
            }
        } else {
            ((RecommendedSchemeViewHolder) holder).onBind(position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTyp) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is created once from the first parent's context and reused for later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        ViewDataBinding binding;

        // The layout is chosen by the adapter-wide view type, not by the requested one.
        switch (this.viewType) {
            case 0:
                binding = DataBindingUtil.inflate(this.inflater, 2131558871, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                AbstractItemBinding contentBindingClosable = (AbstractItemBinding) binding;
                return new RecommendedSchemeViewHolder(this, contentBindingClosable);

            case 1:
                binding = DataBindingUtil.inflate(this.inflater, 2131558874, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                SchemeBinding2 schemeBinding2 = (SchemeBinding2) binding;
                return new SchemeHitsViewHolder(this, schemeBinding2);

            case 2:
                binding = DataBindingUtil.inflate(this.inflater, 2131558873, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                SchemeBinding schemeBinding = (SchemeBinding) binding;
                return new SchemeListViewHolder(this, schemeBinding);

            case 3:
                binding = DataBindingUtil.inflate(this.inflater, 2131558863, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                ImageTextLayoutBinding image_text_layout = (ImageTextLayoutBinding) binding;
                return new SchemesAvailedViewHolder(this, image_text_layout);

            case 4:
                binding = DataBindingUtil.inflate(this.inflater, 2131558875, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                SummaryRowBinding summaryRowBinding = (SummaryRowBinding) binding;
                return new SchemeStatusViewHolder(this, summaryRowBinding);

            // Unknown view types use the same layout and holder as type 1, which keeps them
            // consistent with the fallback branch in onBindViewHolder.
            default:
                binding = DataBindingUtil.inflate(this.inflater, 2131558874, parent, false);

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
                SchemeBinding2 hitsBinding = (SchemeBinding2) binding;
                return new SchemeHitsViewHolder(this, hitsBinding);
        }
    }


    /**
     * Clears first and then adds every element, so passing the schemes list itself would leave it
     * empty.
     */
    public final void updateSchemeList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.schemes.clear();
        this.schemes.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

}
