/*
 * Compares search result items for DiffUtil. SearchResultAdapter holds one static instance for all
 * its lists, so a result that keeps its id between searches is rebound in place rather than
 * recreated.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items count as the same whenever the ids match; contents count as equal when the items are equal.
 */
public final class ElasticSearchItemDiffCallback extends DiffUtil.ItemCallback<TorvolinElasticSearchItem> {
    @Override
    public boolean areItemsTheSame(TorvolinElasticSearchItem oldItem, TorvolinElasticSearchItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two null ids also count as a match.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(TorvolinElasticSearchItem oldItem, TorvolinElasticSearchItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
