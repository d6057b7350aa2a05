/*
 * Binds one issuer into a simple text row owned by IssuerAdapter. The name fills the text, the
 * logo URL loads into the icon, and a row tap goes to an ItemClickListener built with action code
 * 25, the adapter and the issuer.
 */
package app.torvolin.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.SimpleTextBinding4;

import app.files.CommonUiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerViewHolder2 extends RecyclerView.ViewHolder {
    public final IssuerAdapter adapter;
    public final SimpleTextBinding4 binding;

    public IssuerViewHolder2(IssuerAdapter this$0, SimpleTextBinding4 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = this$0;
        this.binding = binding;
    }

    public final void bind(UIIssuer issuer) {
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        SimpleTextBinding4 simpleTextBinding4 = this.binding;
        simpleTextBinding4.textView.setText(issuer.getName());
        ImageView iconView = simpleTextBinding4.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "icon");
        CommonUiExtensionsKt.loadUrl(iconView, issuer.getLogo());
        simpleTextBinding4.getRoot().setOnClickListener(new ItemClickListener(25, this.adapter, issuer));
        // Applies pending binding updates now, so a recycled row shows the new issuer before
        // layout.
        simpleTextBinding4.executePendingBindings();
    }
}
