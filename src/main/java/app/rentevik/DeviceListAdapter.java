/*
 * Drives a RecyclerView of devices. Each row is bound from the list this adapter holds at that
 * moment. The adapter stores the list reference and a click listener. Its view holders read rows
 * back from the adapter by position, so every holder sees the list set by the latest notifyAdapter
 * call. The row layout is inflated through data binding with one LayoutInflater, created on first
 * use and then cached.
 */
package app.rentevik;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeviceItemBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

    /**
     * Replaced wholesale by notifyAdapter. Holders index into whichever list is stored here when
     * they bind.
     */
    public List deviceList;
    public final DeviceClickListener clickListener;
    /**
     * Null until the first onCreateViewHolder, then reused for every later row.
     */
    public LayoutInflater inflater;

    public DeviceListAdapter(List<DeviceListPd.DeviceData> deviceList, DeviceClickListener clickListener) {
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.deviceList = deviceList;
        this.clickListener = clickListener;
    }

    public final List<DeviceListPd.DeviceData> getDeviceList() {
        return deviceList;
    }

    public final DeviceClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so an empty list shows no rows.
        return deviceList.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is taken from the first parent's context and kept. Later parents reuse it
        // instead of creating a new one.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);

        // The layout id is passed with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558919, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new DeviceViewHolder(this, (DeviceItemBinding) inflate);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding is delegated to the holder, which fetches the item at this position from the
        // adapter's current list.
        holder.onBind(position);
    }

    public final void notifyAdapter(List<DeviceListPd.DeviceData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The new reference replaces the old one without merging. notifyDataSetChanged then
        // redraws every visible row.
        this.deviceList = list;
        notifyDataSetChanged();
    }

}
