/*
 * Item callback that DocumentListAdapter hands to its ListAdapter base for diffing UIDocument
 * lists. After rejecting null arguments, both checks answer false for any pair, so no old item is
 * ever matched with a new one.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDiffCallback extends DiffUtil.ItemCallback<UIDocument> {
    public DocumentDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(UIDocument oldItem, UIDocument newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(UIDocument oldItem, UIDocument newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
