/*
 * Binds one document into a simple text row held for an adapter. The description fills the text,
 * the logo URL loads into the icon, and a tap on the row goes to an ItemClickListener built with
 * action code 21, the adapter and the document.
 */
package app.torvolin.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.SimpleTextBinding4;

import app.files.CommonUiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewHolder3 extends RecyclerView.ViewHolder {
    public final DocumentAdapter2 adapter;
    public final SimpleTextBinding4 binding;

    public DocumentViewHolder3(DocumentAdapter2 this$0, SimpleTextBinding4 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = this$0;
        this.binding = binding;
    }

    public final void bind(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        SimpleTextBinding4 simpleTextBinding4 = this.binding;
        simpleTextBinding4.textView.setText(doc.getDescription());
        ImageView iconView = simpleTextBinding4.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "icon");
        CommonUiExtensionsKt.loadUrl(iconView, doc.getLogo());
        simpleTextBinding4.getRoot().setOnClickListener(new ItemClickListener(21, this.adapter, doc));
        // Applies pending binding changes now, so the row is complete before RecyclerView measures
        // it instead of waiting for the next frame.
        simpleTextBinding4.executePendingBindings();
    }
}
