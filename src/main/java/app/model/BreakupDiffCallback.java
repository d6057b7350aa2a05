/*
 * Tells ListAdapter how to compare BreakupData rows when a new list is submitted.
 */
package app.model;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BreakupDiffCallback extends DiffUtil.ItemCallback<BreakupData> {

    @Override
    public boolean areItemsTheSame(BreakupData oldItem, BreakupData newItem) {

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");

        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Rows count as the same item only when their toString texts match, and that text spans
        // every field, so any changed value is treated as a removed row plus an inserted one.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());

    }

    @Override
    public boolean areContentsTheSame(BreakupData oldItem, BreakupData newItem) {

        Intrinsics.checkNotNullParameter(oldItem, "oldItem");

        Intrinsics.checkNotNullParameter(newItem, "newItem");

        return Intrinsics.areEqual(oldItem, newItem);

    }
}
