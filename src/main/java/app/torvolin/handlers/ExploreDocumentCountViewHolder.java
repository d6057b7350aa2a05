package app.torvolin.handlers;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.CardItemBinding2;

import app.files.CommonUiExtensionsKt;

/**
 * Fills a card row for an ExploreDocument with a count as its title. The row shows the display
 * name as subtitle and the count text as title. The logo is loaded through loadDocumentUrl, and a
 * click listener carries code 24, the ExploreDocumentAdapter and the item. Pending bindings are
 * applied before bind returns.
 */
public final class ExploreDocumentCountViewHolder extends RecyclerView.ViewHolder {
    public final ExploreDocumentAdapter adapter;
    public final CardItemBinding2 binding;

    public ExploreDocumentCountViewHolder(ExploreDocumentAdapter exploreDocumentAdapter, CardItemBinding2 cardItemBinding2) {
        // super needs the root view, so the binding is dereferenced before the null check that
        // follows.
        super(cardItemBinding2.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardItemBinding2, "binding");
        this.adapter = exploreDocumentAdapter;
        this.binding = cardItemBinding2;
    }

    public final void bind(ExploreDocument exploreDocument) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreDocument, "item");
        CardItemBinding2 cardItemBinding2 = this.binding;
        cardItemBinding2.subtitleView.setText(exploreDocument.getDisplay_name());
        Context context = cardItemBinding2.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // getCount takes the row's context, so the title is built each time bind runs.
        cardItemBinding2.titleView.setText(exploreDocument.getCount(context));
        ImageView imageView = cardItemBinding2.iconView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        CommonUiExtensionsKt.loadDocumentUrl(imageView, exploreDocument.getDocLogo());
        // A new listener is set on each bind, so a recycled row reports the item it now shows.
        cardItemBinding2.getRoot().setOnClickListener(new ItemClickListener(24, this.adapter, exploreDocument));
        // Applying the bindings at once keeps a recycled row from briefly showing the previous
        // item's values.
        cardItemBinding2.executePendingBindings();
    }
}
