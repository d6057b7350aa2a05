/*
 * Inner list adapter with two modes, chosen by the group type of the first element. For "o" (any
 * case), the rows are the services of that first element. Otherwise the rows are the
 * ServiceTagData elements themselves. getItemCount and onBindViewHolder both read element 0, so
 * they need a non-empty list.
 */
package app.servicetag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding4;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ServiceTagAdapter extends RecyclerView.Adapter<ServiceTagViewHolder> {
    public final List<ServiceTagData> serviceList;
    public final ServiceTagListener listener;

    @Override
    public ServiceTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextBinding4 binding = ImageTextBinding4.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new ServiceTagViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ServiceTagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<ServiceTagData> list = this.serviceList;
        // The first element alone decides the mode for the whole list. For example, three tags
        // whose first has type "O" and five services give five rows, all taken from that first
        // tag.
        String group_type = list.get(0).getGroup_type();
        // Group type "o": the items are the services of the first tag
        if (StringsKt.equals(group_type, "o", true)) {
            List<ServiceTagMappingData> services = this.serviceList.get(0).getServices();
            // If services is null, data is null and checkNotNull throws a NullPointerException.
            ServiceTagMappingData data = services != null ? services.get(position) : null;
            Intrinsics.checkNotNull(data);
            holder.bind(data, position);
            return;
        }
        // In the other mode, the position indexes serviceList directly.
        holder.bind(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        String group_type = this.serviceList.get(0).getGroup_type();
        if (!StringsKt.equals(group_type, "o", true)) {
            return this.serviceList.size();
        }
        List<ServiceTagMappingData> services = this.serviceList.get(0).getServices();
        // In "o" mode, a null services list throws here when the row count is asked for.
        Intrinsics.checkNotNull(services);
        return services.size();
    }

    public ServiceTagAdapter(List<ServiceTagData> serviceList2, ServiceTagListener listener2) {
        Intrinsics.checkNotNullParameter(serviceList2, "serviceList");
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.serviceList = serviceList2;
        this.listener = listener2;
    }

    public final ServiceTagListener getListener() {
        return this.listener;
    }
}
