/*
 * Tells a list diff whether two BannerData entries are the same banner, by bannerId, and whether
 * their contents are unchanged, by BannerData equality.
 */
package app.caldaro.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDiffCallback extends DiffUtil.ItemCallback<BannerData> {
    public boolean areItemsTheSame(BannerData oldItem, BannerData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two banners that both have a null bannerId count as the same item, since
        // Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.getBannerId(), newItem.getBannerId());
    }

    public boolean areContentsTheSame(BannerData oldItem, BannerData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
