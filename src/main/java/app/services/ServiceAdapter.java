/*
 * RecyclerView adapter for service rows whose items may be of several unrelated model types, held
 * as Object. Rows come from filteredServiceList, while serviceList keeps the full set. Both are
 * the caller's lists: the update and remove methods change them in place, and each of those
 * methods then redraws every row. onCreateViewHolder inflates an IconTextItemBinding and caches
 * the LayoutInflater, which ServiceViewHolder later reads for its image-loading context.
 * onBindViewHolder hands the position to the holder, which reads the item and wires clicks back to
 * clickListener.
 */
package app.services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconTextItemBinding;

public final class ServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    public final ServiceActionListener clickListener;
    public final List<Object> filteredServiceList;
    /**
     * Null until the first onCreateViewHolder call; ServiceViewHolder asserts it is non-null,
     * which holds because a holder is only bound after it has been created.
     */
    public LayoutInflater layoutInflater;
    public final List<Object> serviceList;

    public ServiceAdapter(List serviceList, List filteredServiceList, ServiceActionListener serviceActionListener, boolean isRemoveOnBookmark, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument entry point: bit 8 of mask marks the fourth argument as omitted,
        // so mask 8 yields true whatever isRemoveOnBookmark holds, while mask 0 passes it on.
        this(serviceList, filteredServiceList, serviceActionListener, (mask & 8) != 0 ? true : isRemoveOnBookmark);
    }

    /** A removed bookmark also removes its row (the default). */
    public ServiceAdapter(List<Object> serviceList, List<Object> filteredServiceList, ServiceActionListener clickListener) {
        this(serviceList, filteredServiceList, clickListener, true);
    }

    public ServiceAdapter(List<Object> serviceList, List<Object> filteredServiceList, ServiceActionListener clickListener, boolean isRemoveOnBookmark) {
        Intrinsics.checkNotNullParameter(serviceList, "serviceList");
        Intrinsics.checkNotNullParameter(filteredServiceList, "filteredServiceList");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.serviceList = serviceList;
        this.filteredServiceList = filteredServiceList;
        this.clickListener = clickListener;
    }

    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    public final List<Object> getServiceList() {
        return this.serviceList;
    }

    public final List<Object> getFilteredServiceList() {
        return this.filteredServiceList;
    }

    public final ServiceActionListener getClickListener() {
        return this.clickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater);
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131559128, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ServiceViewHolder(this, (IconTextItemBinding) inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Only filtered items are shown, so an item that is only in serviceList gets no row.
        return this.filteredServiceList.size();
    }

    public final void updateServiceList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing and then calling addAll keeps the same list object that the constructor
        // received.
        this.serviceList.clear();
        this.serviceList.addAll(list);
        notifyDataSetChanged();
    }

    public final void updateFilteredServiceList(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.filteredServiceList.clear();
        this.filteredServiceList.addAll(list);
        notifyDataSetChanged();
    }

    public final void removeServiceData(ServiceData serviceData) {
        Intrinsics.checkNotNullParameter(serviceData, "serviceData");
        // List.remove drops the first element equal to serviceData and does nothing if there is
        // none.
        this.filteredServiceList.remove(serviceData);
        this.serviceList.remove(serviceData);
        notifyDataSetChanged();
    }
}
