/*
 * Binds one UIIssuer to a SimpleTextBinding4 row. The issuer's name goes into the text view and
 * its logo URL is loaded into the icon view through loadUrl. A click on the row's root is routed
 * through an ItemClickListener built with code 22, the owning adapter and this issuer.
 */
package app.torvolin.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import app.databinding.SimpleTextBinding4;

import app.files.CommonUiExtensionsKt;

import app.sidemenu.callbacks.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerViewHolder extends RecyclerView.ViewHolder {
    public final IssuerListAdapter adapter;
    public final SimpleTextBinding4 binding;

    public IssuerViewHolder(IssuerListAdapter adapter, SimpleTextBinding4 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(UIIssuer issuer) {
        Intrinsics.checkNotNullParameter(issuer, "issuer");
        this.binding.textView.setText(issuer.getName());
        ImageView icon = this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        CommonUiExtensionsKt.loadUrl(icon, issuer.getLogo());
        View view = this.binding.getRoot();
        // A fresh listener is set on each bind, so a recycled row reports the issuer it was last
        // bound to.
        view.setOnClickListener(new ItemClickListener(22, this.adapter, issuer));
        this.binding.executePendingBindings();
    }
}
