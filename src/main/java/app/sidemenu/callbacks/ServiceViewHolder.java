/*
 * Binds one ServiceData into an icon-and-label row. loadUrl puts the item's image into the icon
 * and the label shows the service name. The root view gets a SwitchClickListener built from the
 * number 27, the owning adapter and the item.
 */
package app.sidemenu.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconTextBinding;
import app.files.CommonUiExtensionsKt;
import app.scheme.filter.SwitchClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ServiceDirectoryAdapter adapter;

    public final ItemIconTextBinding binding;

    public ServiceViewHolder(ServiceDirectoryAdapter serviceDirectoryAdapter, ItemIconTextBinding itemIconTextBinding) {
        super(itemIconTextBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemIconTextBinding, "binding");
        this.adapter = serviceDirectoryAdapter;
        this.binding = itemIconTextBinding;
    }

    public final void bind(ServiceData serviceData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceData, "item");
        ItemIconTextBinding itemIconTextBinding = this.binding;
        ImageView icon = itemIconTextBinding.iconView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(icon, "icon");
        CommonUiExtensionsKt.loadUrl(icon, serviceData.getImage());
        itemIconTextBinding.labelView.setText(serviceData.getServiceName());
        // The listener is set again on every bind, so a recycled row's click carries the item it
        // now shows rather than a previous one.
        itemIconTextBinding.getRoot().setOnClickListener(new SwitchClickListener(27, this.adapter, serviceData));
    }
}
