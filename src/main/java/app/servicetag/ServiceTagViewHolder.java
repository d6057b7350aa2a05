/*
 * Binds one inner row, showing an icon and a title for either a tag or a service. Each overload
 * loads the logo, with ic_tag_black passed as the error drawable. It then sets a click listener
 * built from a different first argument (17 for a tag, 16 for a service), the adapter and the
 * item.
 */
package app.servicetag;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.sidemenu.callbacks.ItemClickListener;

import app.databinding.ImageTextBinding4;

import app.ui.ImageLoadingKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTagViewHolder extends RecyclerView.ViewHolder {

    public final ServiceTagAdapter adapter;
    public final ImageTextBinding4 binding;

    public final void bind(ServiceTagData item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        ImageTextBinding4 binding = this.binding;
        ImageView icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        // ic_tag_black is passed as the error image for a logo that cannot be loaded.
        ImageLoadingKt.setImageUrlWithError(icon, item.getLogo(), R.drawable.ic_tag_black);
        binding.title.setText(item.getTag_name());
        binding.executePendingBindings();
        // The listener is replaced on every bind, so a recycled row reports its current item, not
        // the one it showed before.
        binding.getRoot().setOnClickListener(new ItemClickListener(17, this.adapter, item));
    }

    public final void bind(ServiceTagMappingData item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        ImageTextBinding4 binding = this.binding;
        ImageView icon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        ImageLoadingKt.setImageUrlWithError(icon, item.getLogo(), R.drawable.ic_tag_black);
        binding.title.setText(item.getDisplay_name());
        binding.executePendingBindings();
        // Same as the tag overload, but the listener gets 16 and the service item.
        binding.getRoot().setOnClickListener(new ItemClickListener(16, this.adapter, item));
    }

    public ServiceTagViewHolder(ServiceTagAdapter adapter, ImageTextBinding4 binding2) {
        super(binding2.getRoot());
        Intrinsics.checkNotNullParameter(binding2, "binding");
        this.adapter = adapter;
        this.binding = binding2;
    }
}
