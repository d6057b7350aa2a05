/*
 * RecyclerView adapter that shows ServiceTagData rows from filteredServiceList and keeps the
 * complete set in serviceList. Both are the caller's lists; the update methods refill them in
 * place and then redraw every row. onCreateViewHolder lazily caches a LayoutInflater and inflates
 * a ServiceTagItemBinding2. onBindViewHolder then lets ServiceTagViewHolder bind the tag at that
 * position.
 */
package app.services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ServiceTagItemBinding2;

public final class ServiceTagAdapter extends RecyclerView.Adapter<ServiceTagViewHolder> {
    public final List<ServiceTagData> filteredServiceList;
    public LayoutInflater layoutInflater;
    /**
     * Untyped Kotlin one-argument callback exposed through getOnItemClick; the adapter itself
     * never invokes it.
     */
    public final Function1 onItemClick;
    public final List<ServiceTagData> serviceList;

    public ServiceTagAdapter(List<ServiceTagData> serviceList, List<ServiceTagData> filteredServiceList, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(serviceList, "serviceList");
        Intrinsics.checkNotNullParameter(filteredServiceList, "filteredServiceList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.serviceList = serviceList;
        this.filteredServiceList = filteredServiceList;
        this.onItemClick = onItemClick;
    }

    public final List<ServiceTagData> getServiceList() {
        return this.serviceList;
    }

    public final List<ServiceTagData> getFilteredServiceList() {
        return this.filteredServiceList;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ServiceTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Created once from the first parent's context and reused for later rows.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater);
        // The row is not attached here; RecyclerView adds it to parent.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558941, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ServiceTagViewHolder(this, (ServiceTagItemBinding2) inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ServiceTagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Row count follows the filtered list, so refilling only serviceList does not change the
        // row count.
        return this.filteredServiceList.size();
    }

    public final void updateServiceList(List<ServiceTagData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first makes the result exactly the elements of list, in order, while the same
        // list object is kept.
        this.serviceList.clear();
        this.serviceList.addAll(list);
        notifyDataSetChanged();
    }

    public final void updateFilteredServiceList(List<ServiceTagData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Same in-place refill as updateServiceList, applied to the list that rows are read from.
        this.filteredServiceList.clear();
        this.filteredServiceList.addAll(list);
        notifyDataSetChanged();
    }
}
