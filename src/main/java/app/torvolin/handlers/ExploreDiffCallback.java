/*
 * Gives DiffUtil the rules for explore-screen items whose binding type varies per item. When
 * several items share one layout id, DiffUtil treats them as interchangeable rows, and equals on
 * the whole item then decides whether the matched row needs rebinding.
 */
package app.torvolin.handlers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDiffCallback extends DiffUtil.ItemCallback<ExploreUI<ViewDataBinding>> {
    // Items of the explore screen are identified by their layout.
    @Override
    public boolean areItemsTheSame(ExploreUI<ViewDataBinding> oldItem, ExploreUI<ViewDataBinding> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.layoutId() == newItem.layoutId();
    }

    @Override
    public boolean areContentsTheSame(ExploreUI<ViewDataBinding> oldItem, ExploreUI<ViewDataBinding> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // With identity equality, every new item instance would trigger a rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
