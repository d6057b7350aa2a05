/*
 * Diffs StateAdapter rows by comparing the toString results of two EmergencyItem values.
 */
package app.emergency;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Casts untyped items to EmergencyItem, so any other type in the list throws
     * ClassCastException.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((EmergencyItem) oldItem, (EmergencyItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((EmergencyItem) oldItem, (EmergencyItem) newItem);
    }

    public boolean areItemsTheSame(EmergencyItem oldItem, EmergencyItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both subclasses begin their toString with a distinct type name, so a contact row never
        // matches an email row. Changed content counts as a new item, not an update.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    public boolean areContentsTheSame(EmergencyItem oldItem, EmergencyItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }
}
