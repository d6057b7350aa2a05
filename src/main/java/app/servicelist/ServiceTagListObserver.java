/*
 * Pushes the full service tag list into the fragment's adapter when one exists. A null list is
 * replaced by an empty list, so the adapter is cleared rather than skipped. When there is no
 * adapter, the value is simply dropped.
 */
package app.servicelist;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.services.ServiceTagAdapter;

public final class ServiceTagListObserver implements Observer<List<ServiceTagData>> {
    public final ServiceListFragment fragment;

    public ServiceTagListObserver(ServiceListFragment serviceListFragment) {
        this.fragment = serviceListFragment;
    }

    @Override
    public void onChanged(List<ServiceTagData> list) {
        ServiceTagAdapter adapter = this.fragment.getAdapter();
        if (adapter != null) {
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            adapter.updateServiceList(list);
        }
    }
}
