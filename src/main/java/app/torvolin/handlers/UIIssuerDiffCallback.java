/*
 * Tells DiffUtil how to compare issuer rows. Two issuers are the same row when their ids are
 * equal, so an issuer whose other fields change is updated in place rather than removed and
 * re-added.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import kotlin.jvm.internal.Intrinsics;

public final class UIIssuerDiffCallback extends DiffUtil.ItemCallback<UIIssuer> {
    @Override
    public boolean areItemsTheSame(UIIssuer oldItem, UIIssuer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared with areEqual, so two null ids count as the same row.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(UIIssuer oldItem, UIIssuer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents are compared as whole issuers, so a change to any other field rebinds the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
