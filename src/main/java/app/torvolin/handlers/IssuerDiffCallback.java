/*
 * Diff rules for UIIssuer lists: entries are matched by id and their contents are compared as
 * whole objects.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerDiffCallback extends DiffUtil.ItemCallback<UIIssuer> {
    public IssuerDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(UIIssuer oldItem, UIIssuer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The comparison is null-safe: two issuers with null ids count as the same entry, and an
        // issuer whose id changes is treated as removed and re-added.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(UIIssuer oldItem, UIIssuer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents are compared as whole issuers. An issuer whose other fields change is
        // rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
