/*
 * Binds one UIService to a row built from ServiceItemBinding6. It attaches listeners to the
 * bookmark icon and to the whole row, sets the data-binding variable, and loads the service image
 * from its URL. The adapter is kept so that those listeners can reach it.
 */
package app.states;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBinding6;
import app.files.CommonUiExtensionsKt;
import app.sidemenu.callbacks.ItemClickListener;
import app.ui.listeners.ClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ServiceAdapter adapter;
    public final ServiceItemBinding6 binding;

    public ServiceViewHolder(final ServiceAdapter adapter, final ServiceItemBinding6 binding) {
        super((View) binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final UIService service) {
        Intrinsics.checkNotNullParameter(service, "serviceItem");

        // Both listeners are rebuilt on every bind because a recycled holder moves between items;
        // listeners from an earlier bind would act on the previous service.
        binding.bookmarkIcon.setOnClickListener(new ClickListener(this.adapter, this, 15, service));
        binding.getRoot().setOnClickListener(new ItemClickListener(9, this.adapter, service));
        binding.setService(service);
        AppCompatImageView serviceImage = binding.serviceImage;
        Intrinsics.checkNotNullExpressionValue(serviceImage, "serviceImage");
        CommonUiExtensionsKt.loadFromUrl(serviceImage, service.getImage());
        // Pending data-binding updates are applied immediately, so the row shows the new service
        // before RecyclerView measures it instead of a frame later.
        binding.executePendingBindings();
    }
}
