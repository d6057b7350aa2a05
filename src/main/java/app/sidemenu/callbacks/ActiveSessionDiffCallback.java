/*
 * Tells a RecyclerView ListAdapter how to diff lists of ActiveSession items: identity comes from
 * the IP and content from the model's own equals.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sessions are the same item when they come from the same IP.
 */
public final class ActiveSessionDiffCallback extends DiffUtil.ItemCallback<ActiveSession> {
    /**
     * Two sessions whose IPs are both null also count as the same item.
     */
    @Override
    public boolean areItemsTheSame(@NonNull ActiveSession oldItem, @NonNull ActiveSession newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getIp(), newItem.getIp());
    }

    /**
     * Runs only for pairs already judged the same item; a false result makes the list rebind that
     * row instead of treating it as a removal and an insertion.
     */
    @Override
    public boolean areContentsTheSame(@NonNull ActiveSession oldItem, @NonNull ActiveSession newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
