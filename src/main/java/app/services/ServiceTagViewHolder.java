/*
 * Binds one service tag row. It takes the tag at the bound position from the adapter's filtered
 * list, gives it to the data binding, tints the icon background with a colour picked by position,
 * and sets a click handler on the whole row.
 */
package app.services;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import app.sidemenu.callbacks.ItemClickListener;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ServiceTagItemBinding2;

import app.helpers.ServiceTagColors;

public final class ServiceTagViewHolder extends RecyclerView.ViewHolder {
    public final ServiceTagAdapter adapter;
    public final ServiceTagItemBinding2 binding;

    public ServiceTagViewHolder(ServiceTagAdapter serviceTagAdapter, ServiceTagItemBinding2 serviceTagItemBinding2) {
        super(serviceTagItemBinding2.getRoot());
        Intrinsics.checkNotNullParameter(serviceTagItemBinding2, "binding");
        this.adapter = serviceTagAdapter;
        this.binding = serviceTagItemBinding2;
    }

    public final void onBind(int i) {
        ServiceTagAdapter serviceTagAdapter = this.adapter;
        // Reads the filtered list, the same one getItemCount counts, so the position matches the
        // row count the adapter reported.
        ServiceTagData serviceTagData = serviceTagAdapter.getFilteredServiceList().get(i);
        ServiceTagItemBinding2 serviceTagItemBinding2 = this.binding;
        serviceTagItemBinding2.setServiceTag(serviceTagData);
        // ServiceTagColors maps the position to a colour resource id, which ContextCompat resolves
        // against the row's context.
        serviceTagItemBinding2.icon.setBackgroundTintList(ContextCompat.getColorStateList(serviceTagItemBinding2.getRoot().getContext(), ServiceTagColors.getServiceTagCertificateBackgroundColor(i)));
        // A fresh listener on each bind captures this row's tag, so a recycled view does not
        // report the tag it showed before.
        serviceTagItemBinding2.getRoot().setOnClickListener(new ItemClickListener(5, serviceTagAdapter, serviceTagData));
    }
}
