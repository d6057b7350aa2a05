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
        pn.o_2.checkNotNullParameter(itemIconTextBinding, "binding");
        this.adapter = serviceDirectoryAdapter;
        this.binding = itemIconTextBinding;
    }

    public final void bind(ServiceData serviceData) {
        pn.o_2.checkNotNullParameter(serviceData, "item");
        ItemIconTextBinding itemIconTextBinding = this.binding;
        ImageView icon = itemIconTextBinding.icon;
        pn.o_2.checkNotNullExpressionValue(icon, "icon");
        CommonUiExtensionsKt.loadUrl(icon, serviceData.getImage());
        itemIconTextBinding.labelView.setText(serviceData.getServiceName());
        itemIconTextBinding.getRoot().setOnClickListener(new SwitchClickListener(27, this.adapter, serviceData));
    }
}
