/*
 * DiffUtil callback for LanvaRaAsset lists. Two assets count as the same item when their toString
 * results match, and as having the same contents when equals says so. The Object overrides cast
 * their arguments and delegate to these typed checks.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Identity and content checks both take only LanvaRaAsset items; any other type fails the
 * cast.
 */
public final class LanvaRaDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((LanvaRaAsset) oldItem, (LanvaRaAsset) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((LanvaRaAsset) oldItem, (LanvaRaAsset) newItem);
    }

    public boolean areItemsTheSame(@NotNull LanvaRaAsset oldItem,
                                   @NotNull LanvaRaAsset newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on toString, so two distinct assets with matching string forms count as
        // one item, and DiffUtil then calls areContentsTheSame to decide whether to rebind the
        // row.
        return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
    }

    public boolean areContentsTheSame(@NotNull LanvaRaAsset oldItem,
                                      @NotNull LanvaRaAsset newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on LanvaRaAsset's equals, which is reference identity unless the class overrides
        // it.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
