/*
 * DiffUtil callback for lists of strings. Two items count as the same item, and as having the same
 * contents, only when the strings are equal, so a changed string is treated as a removal plus an
 * insertion, not as an update.
 */
package app.filter.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both Object overrides cast to String, so a list holding any other type throws
        // ClassCastException here.
        return areContentsTheSame((String) oldItem, (String) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((String) oldItem, (String) newItem);
    }

    public boolean areItemsTheSame( @NotNull String oldItem,
                                          @NotNull String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame( @NotNull String oldItem,
                                             @NotNull String newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
