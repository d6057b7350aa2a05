/*
 * Tells a RecyclerView diff which sub-service rows match by id and whether their contents changed,
 * using the items' own equals. Rows with equal ids but unequal objects are rebound in place rather
 * than removed and inserted.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;
import kotlin.jvm.internal.Intrinsics;

public final class SubServiceDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The untyped overrides only cast and delegate to the typed checks below.
        return areContentsTheSame((SubServiceInformation) oldItem, (SubServiceInformation) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((SubServiceInformation) oldItem, (SubServiceInformation) newItem);
    }

    public boolean areContentsTheSame(SubServiceInformation oldItem, SubServiceInformation newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(SubServiceInformation oldItem, SubServiceInformation newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual lets two null ids count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
