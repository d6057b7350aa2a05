/*
 * Tells ListAdapter how to diff BannerData lists. Items with equal bannerId count as one entry,
 * and that entry is redrawn only when the old and new objects are not equal by equals.
 */
package banner;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDiffCallback extends DiffUtil.ItemCallback<BannerData> {

    @Override
    public boolean areItemsTheSame(BannerData oldItem, BannerData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual accepts nulls, so two items that both have no id count as the same
        // item.
        return Intrinsics.areEqual(oldItem.getBannerId(), newItem.getBannerId());
    }

    @Override
    public boolean areContentsTheSame(BannerData oldItem, BannerData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
