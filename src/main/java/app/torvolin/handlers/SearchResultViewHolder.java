/*
 * Binds one search result into a title-and-subtitle row owned by SearchResultAdapter. The document
 * description becomes the title and the item's name the subtitle. The document logo loads into the
 * icon, and a row tap goes to an ItemClickListener built with action code 20, the adapter and the
 * item.
 */
package app.torvolin.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.TitleSubtitleBinding;

import app.files.CommonUiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultAdapter adapter;
    public final TitleSubtitleBinding binding;

    public SearchResultViewHolder(SearchResultAdapter this$0, TitleSubtitleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = this$0;
        this.binding = binding;
    }

    public final void bind(TorvolinElasticSearchItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TitleSubtitleBinding titleSubtitleBinding = this.binding;
        titleSubtitleBinding.setTitle(item.getDoc_desc());
        titleSubtitleBinding.setSubtitle(item.getName());
        ImageView icon = titleSubtitleBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        CommonUiExtensionsKt.loadDocumentUrl(icon, item.getDoc_logo());
        titleSubtitleBinding.getRoot().setOnClickListener(new ItemClickListener(20, this.adapter, item));
        // Title and subtitle are binding variables, so they reach the views only after pending
        // bindings run; this call applies them immediately.
        titleSubtitleBinding.executePendingBindings();
    }
}
