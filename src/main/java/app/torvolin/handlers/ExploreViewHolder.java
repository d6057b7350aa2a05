/*
 * Wraps a data binding whose root becomes the holder's view, and lets each ExploreUI item bind
 * itself into that binding.
 */
package app.torvolin.handlers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    
    public ExploreViewHolder(final ViewDataBinding binding) {
        // getRoot runs before the null check below, because the superclass constructor must be
        // called first.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        this.binding = binding;
    }
    
    public final void bind(final ExploreUI<ViewDataBinding> exploreUI) {
        Intrinsics.checkNotNullParameter((Object)exploreUI, "item");
        exploreUI.bind(this.binding);
    }
    
    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}
