/*
 * Holds the data binding for one LanvaRaAsset row. On onBind it fetches the item from its adapter,
 * sets it on the binding, attaches a ClickListener to the icon and then forces the binding to
 * apply.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanvaRaAssetBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;

import org.jetbrains.annotations.NotNull;

public final class LanvaRaViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final LanvaRaAdapter adapter;
    @NonNull
    public final LanvaRaAssetBinding binding;

    @SuppressWarnings({"unused"})
    public LanvaRaViewHolder(@NotNull LanvaRaAdapter adapter,
                                 @NotNull LanvaRaAssetBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public void onBind(int position) {
        // The item is fetched by the position passed in rather than kept in a field, so a recycled
        // holder always reads the current list entry.
        LanvaRaAsset item = LanvaRaAdapter.access$getItem(this.adapter, position);

        this.binding.setLanvaRaAsset(item);

        ClickListener listener = new ClickListener(this, item, 0, this.binding);
        this.binding.iconView.setOnClickListener(listener);

        // Applies the binding now, so the row shows the new item immediately rather than after the
        // next scheduled binding pass.
        this.binding.executePendingBindings();
    }
}
