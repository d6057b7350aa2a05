/*
 * Tells DiffUtil how to compare ExploreDocument entries. Two entries are the same item when their
 * doc types are equal, and their contents match only when the whole objects are equal. The Object
 * overrides cast and forward to the typed overloads, so an item of another type throws
 * ClassCastException.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDocumentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(final Object o, final Object o2) {
        return this.areContentsTheSame((ExploreDocument)o, (ExploreDocument)o2);
    }
    
    @Override
    public boolean areItemsTheSame(final Object o, final Object o2) {
        return this.areItemsTheSame((ExploreDocument)o, (ExploreDocument)o2);
    }
    
    public boolean areContentsTheSame(final ExploreDocument exploreDocument, final ExploreDocument exploreDocument2) {
        Intrinsics.checkNotNullParameter((Object)exploreDocument, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreDocument2, "newItem");
        // Intrinsics.areEqual is a null-safe equals, so the result depends on ExploreDocument's
        // own equals.
        return Intrinsics.areEqual((Object)exploreDocument, (Object)exploreDocument2);
    }
    
    public boolean areItemsTheSame(final ExploreDocument exploreDocument, final ExploreDocument exploreDocument2) {
        Intrinsics.checkNotNullParameter((Object)exploreDocument, "oldItem");
        Intrinsics.checkNotNullParameter((Object)exploreDocument2, "newItem");
        // Two entries whose doc types are both null count as the same item.
        return Intrinsics.areEqual((Object)exploreDocument.getDocType(), (Object)exploreDocument2.getDocType());
    }
}
