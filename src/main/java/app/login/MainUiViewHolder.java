/*
 * Recycler view holder that keeps one data binding for its row and lets each MainUI item fill that
 * binding itself when bound.
 */
package app.login;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public MainUiViewHolder(MainUiAdapter adapter, ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(MainUI<ViewDataBinding> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder does no view work of its own; the item writes into the binding kept from
        // construction.
        item.bind(this.binding);
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}
