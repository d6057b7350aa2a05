/*
 * Binds one DBT service row: it sets the item at the given position from the adapter's list into
 * the row binding and attaches a click dispatcher built from the adapter and that position.
 */
package app.dbt.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DbtServiceBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

import kotlin.jvm.internal.Intrinsics;

import app.powermenu2.ItemClickDispatcher;

public final class DbtServiceViewHolder extends RecyclerView.ViewHolder {
    public final DbtServiceAdapter adapter;
    public final DbtServiceBinding binding;

    public DbtServiceViewHolder(DbtServiceAdapter dbtServiceAdapter, DbtServiceBinding dbtServiceBinding) {
        super(dbtServiceBinding.getRoot());
        Intrinsics.checkNotNullParameter(dbtServiceBinding, "binding");
        this.adapter = dbtServiceAdapter;
        this.binding = dbtServiceBinding;
    }

    public final void onBind(int i) {
        this.binding.setDbtService((DbtServiceData) this.adapter.getList().get(i));
        // Evaluates the bindings now, so the row shows the new item immediately instead of on the
        // next frame.
        this.binding.executePendingBindings();
        // The position is captured when the row is bound.
        this.binding.getRoot().setOnClickListener(new ItemClickDispatcher(this.adapter, i, 1));
    }
}
