/*
 * ListAdapter for LanvaRaAsset rows built with data binding. Rows are inflated from one layout
 * through a LayoutInflater that is created on the first onCreateViewHolder and reused after that.
 * Each LanvaRaViewHolder reads its own item through access$getItem and binds it. One static
 * LanvaRaDiffCallback, created in the static initializer, is shared by all instances, and the
 * LanvaRaListener passed in is kept and exposed through getIAssetSoldListViewAdapterListener.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanvaRaAssetBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LanvaRaAdapter extends ListAdapter {
    @SuppressWarnings({"unused"})
    @NonNull
    public final LanvaRaListener listener;
    @Nullable
    public LayoutInflater inflater;
    /**
     * Static and final, so it is created once in the static block before any constructor passes it
     * to super.
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    @NonNull
    public static final LanvaRaDiffCallback diffCallback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((LanvaRaViewHolder) holder, position);
    }

    @Override
    @NonNull
    public  LanvaRaViewHolder onCreateViewHolder( @NotNull ViewGroup parent,
                                                      int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater;
        // The inflater is created from the first parent's context and kept, so later parents reuse
        // it.
        if (this.inflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            this.inflater = layoutInflater;
        }

        layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // Returns a generic binding that is cast to LanvaRaAssetBinding below, so the layout must
        // generate that binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, 2131558841, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        LanvaRaAssetBinding lBinding = (LanvaRaAssetBinding) binding;

        // The holder keeps this adapter so that onBind can fetch the item at its position.
        return new LanvaRaViewHolder(this, lBinding);
    }

    public  void onBindViewHolder(@NotNull LanvaRaViewHolder holder,
                                  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding is handed entirely to the holder, which reads the item itself.
        holder.onBind(position);
    }

    @SuppressWarnings({"ConstantConditions"})
    public LanvaRaAdapter(@NotNull LanvaRaListener iAssetSoldListViewAdapterListener) {
        // Uses the static callback, which the static initializer has set before any instance
        // exists.
        super(diffCallback);
        Intrinsics.checkNotNullParameter(iAssetSoldListViewAdapterListener, "iAssetSoldListViewAdapterListener");
        this.listener = iAssetSoldListViewAdapterListener;
    }

    // Lets the view holder read items through the adapter's protected getItem.
    public static final LanvaRaAsset access$getItem(LanvaRaAdapter adapter, int position) {
        return (LanvaRaAsset) adapter.getItem(position);
    }

    @NonNull
    public final LanvaRaListener getIAssetSoldListViewAdapterListener() {
        return this.listener;
    }

    static {
        // The companion instance is created and then discarded; only diffCallback is kept.
        new LanvaRaAdapterCompanion(null);
        diffCallback = new LanvaRaDiffCallback();
    }
}
