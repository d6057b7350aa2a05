package app.torvolin.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.CardItemBinding2;

import app.files.CommonUiExtensionsKt;

/**
 * Fills a card row for an ExploreDocument with its issuer as title. The row shows the display name
 * as subtitle and loads the logo through loadUrl. Its click listener carries code 27, this
 * holder's ExploreDocumentAdapter2 and the item. The listener is replaced on each bind, and
 * pending bindings are applied before bind returns.
 */
public final class ExploreDocumentViewHolder extends RecyclerView.ViewHolder {
    public final ExploreDocumentAdapter2 adapter;
    public final CardItemBinding2 binding;

    public ExploreDocumentViewHolder(ExploreDocumentAdapter2 exploreDocumentAdapter2, CardItemBinding2 cardItemBinding2) {
        super(cardItemBinding2.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardItemBinding2, "binding");
        this.adapter = exploreDocumentAdapter2;
        this.binding = cardItemBinding2;
    }

    public final void bind(ExploreDocument exploreDocument) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreDocument, "item");
        CardItemBinding2 cardItemBinding2 = this.binding;
        cardItemBinding2.subtitleView.setText(exploreDocument.getDisplay_name());
        ImageView imageView = cardItemBinding2.iconView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        CommonUiExtensionsKt.loadUrl(imageView, exploreDocument.getDocLogo());
        cardItemBinding2.titleView.setText(exploreDocument.getIssuerName());
        // Code 27 and the ExploreDocumentAdapter2 reference set this listener apart from the one
        // set with code 24.
        cardItemBinding2.getRoot().setOnClickListener(new ItemClickListener(27, this.adapter, exploreDocument));
        cardItemBinding2.executePendingBindings();
    }
}
