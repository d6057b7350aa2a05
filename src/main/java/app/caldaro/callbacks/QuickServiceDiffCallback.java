/*
 * DiffUtil callback for quick-service items that matches rows by category id and compares their
 * contents with equals.
 */
package app.caldaro.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class QuickServiceDiffCallback extends DiffUtil.ItemCallback<QuickServiceData> {
    @Override
    public boolean areItemsTheSame(QuickServiceData oldItem, QuickServiceData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A matching category id means the same row, so DiffUtil updates the row in place rather
        // than removing and re-inserting it.
        return oldItem.getCategory_id() == newItem.getCategory_id();
    }

    @Override
    public boolean areContentsTheSame(QuickServiceData oldItem, QuickServiceData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe and relies on QuickServiceData's equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
