/*
 * Holds one device row. It fills the row from the adapter's list at a given position. On each bind
 * it sets the device on the data binding and attaches a fresh click listener built from the
 * adapter, the position and that device.
 */
package app.rentevik;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeviceItemBinding;

import app.calranix.FilterClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final DeviceListAdapter adapter;
    public final DeviceItemBinding binding;

    public DeviceViewHolder(DeviceListAdapter adapter, DeviceItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        DeviceListAdapter deviceListAdapter = adapter;
        // Reads from the adapter's current list, so the position must be below its size.
        DeviceListPd.DeviceData it = deviceListAdapter.getDeviceList().get(position);
        DeviceItemBinding deviceItemBinding = binding;
        deviceItemBinding.setDeviceData(it);
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's position or device.
        deviceItemBinding.getRoot().setOnClickListener(new FilterClickListener(deviceListAdapter, position, it, 6));
    }
}
