/*
 * Holds the data binding inflated for one MainUI row and lets the item bind itself into it. The
 * binding is also exposed so the adapter can start and stop animations on attach and detach.
 */
package app.torvolin.handlers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public MainViewHolder(MainUIAdapter adapter, ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(MainUI<ViewDataBinding> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.bind(this.binding);
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}
