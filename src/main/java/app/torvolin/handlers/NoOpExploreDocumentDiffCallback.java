/*
 * Compares ExploreDocument entries for DiffUtil so that nothing ever matches. Both checks reject
 * null arguments and then return false, so every old and new entry counts as a different item.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpExploreDocumentDiffCallback extends DiffUtil.ItemCallback {
    public boolean areContentsTheSame(final ExploreDocument exploreDocument, final ExploreDocument exploreDocument2) {
        Intrinsics.checkNotNullParameter((Object)exploreDocument, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreDocument2, "newItem");
        return false;
    }
    
    public boolean areItemsTheSame(final ExploreDocument exploreDocument, final ExploreDocument exploreDocument2) {
        Intrinsics.checkNotNullParameter((Object)exploreDocument, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreDocument2, "newItem");
        // Because no item is ever the same, DiffUtil treats each update as removing all old
        // entries and inserting all new ones.
        return false;
    }
    
    @Override
    public boolean areContentsTheSame(final Object o, final Object o2) {
        // The cast throws ClassCastException for items that are not ExploreDocument.
        return this.areContentsTheSame((ExploreDocument)o, (ExploreDocument)o2);
    }
    
    @Override
    public boolean areItemsTheSame(final Object o, final Object o2) {
        return this.areItemsTheSame((ExploreDocument)o, (ExploreDocument)o2);
    }
}
