/*
 * Compares documents for DiffUtil. Two documents are the same row when their URIs are equal, and
 * that row is rebound only when the documents differ by equals, so a changed field under the same
 * URI updates in place.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDiffCallback2 extends DiffUtil.ItemCallback<Document> {
    @Override
    public boolean areItemsTheSame(Document oldItem, Document newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getUri(), newItem.getUri());
    }

    @Override
    public boolean areContentsTheSame(Document oldItem, Document newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
