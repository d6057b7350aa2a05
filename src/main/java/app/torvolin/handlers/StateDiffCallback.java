/*
 * Tells DiffUtil how to compare State rows. Two states are the same row when their state ids are
 * equal. Their content counts as unchanged only when the whole objects are equal, so a change to
 * any other field rebinds the row.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import kotlin.jvm.internal.Intrinsics;

public final class StateDiffCallback extends DiffUtil.ItemCallback<State> {
    @Override
    public boolean areItemsTheSame(State oldItem, State newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getStateId(), newItem.getStateId());
    }

    @Override
    public boolean areContentsTheSame(State oldItem, State newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
