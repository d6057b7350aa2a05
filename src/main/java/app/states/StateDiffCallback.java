/*
 * Tells ListAdapter how to diff StateItem lists. Two entries are the same row when their states
 * share a state id, and they need no rebind when the StateItems are equal. The untyped overrides
 * cast their arguments and forward them to the typed ones.
 */
package app.states;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StateDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        return areContentsTheSame((StateItem) oldItem, (StateItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        return areItemsTheSame((StateItem) oldItem, (StateItem) newItem);
    }

    public boolean areContentsTheSame(final StateItem stateItem, final StateItem stateItem2) {
        Intrinsics.checkNotNullParameter(stateItem, "oldItem");
        Intrinsics.checkNotNullParameter(stateItem2, "newItem");
        return Intrinsics.areEqual(stateItem, stateItem2);
    }

    public boolean areItemsTheSame(final StateItem stateItem, final StateItem stateItem2) {
        Intrinsics.checkNotNullParameter(stateItem, "oldItem");
        Intrinsics.checkNotNullParameter(stateItem2, "newItem");
        // Example: an old and a new item that both have state id "07" count as one row even if the
        // name or the active flag changed; areContentsTheSame then decides whether that row
        // rebinds.
        return Intrinsics.areEqual(stateItem.getState().getStateId(), stateItem2.getState().getStateId());
    }
}
