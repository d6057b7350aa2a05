/*
 * Diff rules for MainUIItem lists. Two items are the same entry when their ids are equal, and they
 * need no rebind only when the whole items are equal.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreItemDiffCallback extends DiffUtil.ItemCallback<MainUIItem> {
    public ExploreItemDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(MainUIItem oldItem, MainUIItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The comparison is null-safe: two items whose ids are both null count as the same entry.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(MainUIItem oldItem, MainUIItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
