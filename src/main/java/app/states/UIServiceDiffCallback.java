/*
 * Lets ListAdapter diff UIService lists. Two entries are the same row when their ids are equal,
 * and a row is rebound only when the two UIService objects differ by equals. The Object overrides
 * cast to UIService, so a list that holds anything else fails with ClassCastException.
 */
package app.states;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import kotlin.jvm.internal.Intrinsics;

public final class UIServiceDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        return areContentsTheSame((UIService) oldItem, (UIService) newItem);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        return areItemsTheSame((UIService) oldItem, (UIService) newItem);
    }

    public boolean areContentsTheSame(final UIService uiService, final UIService uiService2) {
        Intrinsics.checkNotNullParameter(uiService, "oldItem");
        Intrinsics.checkNotNullParameter(uiService2, "newItem");
        // Equality here is the UIService's own equals, so any field it compares makes a row rebind
        // when that field changes.
        return Intrinsics.areEqual(uiService, uiService2);
    }

    public boolean areItemsTheSame(final UIService uiService, final UIService uiService2) {
        Intrinsics.checkNotNullParameter(uiService, "oldItem");
        Intrinsics.checkNotNullParameter(uiService2, "newItem");
        // Example: an old and a new service that both have id 12 but different names are one row;
        // areContentsTheSame then returns false, and that row is rebound in place rather than
        // removed and reinserted.
        return Intrinsics.areEqual(uiService.getId(), uiService2.getId());
    }
}
