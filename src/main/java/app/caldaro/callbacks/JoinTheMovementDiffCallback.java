/*
 * DiffUtil callback for join-the-movement stat rows that checks both arguments for null and then
 * reports every pair as different.
 */
package app.caldaro.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes;

import kotlin.jvm.internal.Intrinsics;

public final class JoinTheMovementDiffCallback extends DiffUtil.ItemCallback<JoinTheMovementStatWithRes> {
    @Override
    public boolean areItemsTheSame(JoinTheMovementStatWithRes oldItem, JoinTheMovementStatWithRes newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because no old item ever matches a new one, DiffUtil treats each update as removing
        // every old row and inserting every new one.
        return false;
    }

    @Override
    public boolean areContentsTheSame(JoinTheMovementStatWithRes oldItem, JoinTheMovementStatWithRes newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
