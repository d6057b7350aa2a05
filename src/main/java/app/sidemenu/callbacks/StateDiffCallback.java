/*
 * Tells a RecyclerView diff which StateItem rows are the same row and whether their contents
 * changed. Identity is the state id, and contents use full StateItem equality. So flipping
 * isActive on the same state rebinds the row instead of removing and re-inserting it.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StateDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // These casts throw ClassCastException if the list holds anything other than StateItem.
        return areContentsTheSame((StateItem) oldItem, (StateItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((StateItem) oldItem, (StateItem) newItem);
    }

    public boolean areContentsTheSame(StateItem oldItem, StateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(StateItem oldItem, StateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getState().getStateId(), newItem.getState().getStateId());
    }
}
