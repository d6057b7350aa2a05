/*
 * Feeds a RecyclerView with one row per ServiceTagMappingData, inflating the name_check layout
 * through data binding and handing each row to ServiceTagViewHolder.onBind. The holder reads the
 * list, the shared ServiceTagData and the adapter back through this class's getters, so the row
 * count, the item at each position and the row style all come from state held here.
 */
package app.servicetag.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.List;

import app.databinding.NameCheckBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ServiceTagAdapter extends RecyclerView.Adapter<ServiceTagViewHolder> {
    /**
     * Click callback supplied by the caller, exposed through getOnItemClick.
     */
    public final Function1<ServiceTagMappingData, kotlin.Unit> onItemClick;
    /**
     * Kept as the caller's own list, not a copy; getItemCount and the holder's onBind both index
     * into it, so changes to it reach the view only after the adapter is notified.
     */
    public final List<ServiceTagMappingData> serviceList;

    @Override
    public ServiceTagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // attachToParent is false because RecyclerView attaches the row itself; the cast assumes
        // name_check yields a NameCheckBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.name_check, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ServiceTagViewHolder(this, (NameCheckBinding) inflate);
    }
    /**
     * Shared by all rows; its group_type picks which name the holder shows.
     */
    public final ServiceTagData serviceTagData;
    public LayoutInflater inflater;

    @Override
    public void onBindViewHolder(ServiceTagViewHolder serviceTagViewHolder, int i) {
        Intrinsics.checkNotNullParameter(serviceTagViewHolder, "holder");
        // Binding is delegated by position only; the holder looks the item up itself.
        serviceTagViewHolder.onBind(i);
    }


    public ServiceTagAdapter(ServiceTagData serviceTagData, List<ServiceTagMappingData> list, Function1<ServiceTagMappingData, kotlin.Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(serviceTagData, "serviceTagData");
        Intrinsics.checkNotNullParameter(list, "serviceList");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClick");
        this.serviceTagData = serviceTagData;
        this.serviceList = list;
        this.onItemClick = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return this.serviceList.size();
    }

    public final Function1<ServiceTagMappingData, kotlin.Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final List<ServiceTagMappingData> getServiceList() {
        return this.serviceList;
    }

    public final ServiceTagData getServiceTagData() {
        return this.serviceTagData;
    }
}
