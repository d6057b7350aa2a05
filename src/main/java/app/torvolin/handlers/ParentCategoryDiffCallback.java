/*
 * Matches ExploreParentCategory entries by name for DiffUtil while reporting their contents as
 * always changed. Two entries with equal names count as one item, so DiffUtil keeps their
 * position. Because areContentsTheSame returns false, that item is rebound on every submitted
 * list.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

import kotlin.jvm.internal.Intrinsics;

public final class ParentCategoryDiffCallback extends DiffUtil.ItemCallback {
    public boolean areContentsTheSame(final ExploreParentCategory exploreParentCategory, final ExploreParentCategory exploreParentCategory2) {
        Intrinsics.checkNotNullParameter((Object)exploreParentCategory, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreParentCategory2, "newItem");
        // Always false, even for identical objects, so a matched item is always marked changed.
        return false;
    }
    
    @Override
    public boolean areItemsTheSame(final Object o, final Object o2) {
        return this.areItemsTheSame((ExploreParentCategory)o, (ExploreParentCategory)o2);
    }
    
    @Override
    public boolean areContentsTheSame(final Object o, final Object o2) {
        return this.areContentsTheSame((ExploreParentCategory)o, (ExploreParentCategory)o2);
    }
    
    public boolean areItemsTheSame(final ExploreParentCategory exploreParentCategory, final ExploreParentCategory exploreParentCategory2) {
        Intrinsics.checkNotNullParameter((Object)exploreParentCategory, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreParentCategory2, "newItem");
        // Null-safe comparison: two entries with null names also count as the same item.
        return Intrinsics.areEqual((Object)exploreParentCategory.getName(), (Object)exploreParentCategory2.getName());
    }
}
