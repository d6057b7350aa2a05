/*
 * Tells DiffUtil how to compare category lists: rows match by id, and a matched row is rebound
 * only when the whole item differs by equals.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<UICategory> {
    @Override
    public boolean areItemsTheSame(UICategory oldItem, UICategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two null ids also count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(UICategory oldItem, UICategory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
