/*
 * Feeds each new full list of popular services into the fragment's adapter and ignores null
 * emissions.
 */
package app.services.popular;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.List;

import app.services.ServiceAdapter;

import app.ui.ExceptionUtils;

public final class ServiceListObserver implements Observer {
    public final PopularServicesFragment fragment;

    public ServiceListObserver(PopularServicesFragment popularServicesFragment) {
        this.fragment = popularServicesFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List) o);
    }

    public final void onChanged(List<PopularServicesData> list) {
        if (list != null) {
            try {
                // When the fragment has no adapter yet, the list is dropped, not kept for later.
                // Unlike the filtered observer, nothing else on screen changes.
                ServiceAdapter serviceAdapter = this.fragment.getServiceAdapter();
                if (serviceAdapter != null) {
                    serviceAdapter.updateServiceList(list);
                }
            } catch (Exception e) {
                // Exceptions stop here, so a failing update never propagates into the LiveData
                // dispatch.
                ExceptionUtils.printException(e);
            }
        }
    }
}
