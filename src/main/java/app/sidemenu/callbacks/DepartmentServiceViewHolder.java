/*
 * Binds one department service entry into an icon-and-text row of a RecyclerView. The holder keeps
 * the owning adapter and the row's binding. Each bind writes the service's server name into the
 * label and installs a click listener that carries both the adapter and the item.
 */
package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconTextBinding;
import app.scheme.filter.SwitchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final
class DepartmentServiceViewHolder extends RecyclerView.ViewHolder {

    public final DepartmentServicesAdapter adapter;

    public final ItemIconTextBinding binding;

    public DepartmentServiceViewHolder(DepartmentServicesAdapter departmentServicesAdapter, ItemIconTextBinding itemIconTextBinding) {
        super(itemIconTextBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemIconTextBinding, "binding");
        adapter = departmentServicesAdapter;
        binding = itemIconTextBinding;
    }

    /**
     * Called by the adapter for each position. It sets a new click listener every time, so a
     * recycled row always refers to the item it currently shows.
     */
    public final void bind(DepartmentServicesPdData.DepartmentServiceData departmentServiceData) {
        Intrinsics.checkNotNullParameter(departmentServiceData, "item");
        ItemIconTextBinding itemIconTextBinding = binding;
        itemIconTextBinding.labelView.setText(departmentServiceData.getServerName());
        itemIconTextBinding.getRoot().setOnClickListener(new SwitchClickListener(28, adapter, departmentServiceData));
    }
}
