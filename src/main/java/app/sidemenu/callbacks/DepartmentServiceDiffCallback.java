/*
 * Tells the list diff how to match department service entries between an old list and a new one.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentServiceDiffCallback extends DiffUtil.ItemCallback<DepartmentServicesPdData.DepartmentServiceData> {

    @Override
    public boolean areItemsTheSame(DepartmentServicesPdData.DepartmentServiceData oldItem,
            DepartmentServicesPdData.DepartmentServiceData newItem) {
        // Identity is the service ID alone, compared null-aware, so two entries with the same ID
        // but different other fields count as one changed row rather than a removal plus an
        // insertion.
        return Intrinsics.areEqual(oldItem.getServiceID(), newItem.getServiceID());
    }

    @Override
    public boolean areContentsTheSame(DepartmentServicesPdData.DepartmentServiceData oldItem,
            DepartmentServicesPdData.DepartmentServiceData newItem) {
        // Contents match when the whole entries are equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
