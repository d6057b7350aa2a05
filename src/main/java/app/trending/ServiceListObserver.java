/*
 * Hands each non-null service list to the fragment's adapter as its full list and does nothing
 * while the adapter is null. Unlike the filtered-list observer, it leaves the app bar and error
 * layout alone. Exceptions are logged.
 */
package app.trending;

import androidx.lifecycle.Observer;

import app.services.ServiceAdapter;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.List;

public final class ServiceListObserver implements Observer<List<ServiceCardData>> {
    public final TrendingServicesFragment fragment;

    public ServiceListObserver(TrendingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ServiceCardData> list) {
        try {
            if (list != null) {
                ServiceAdapter mAdapter = this.fragment.getAdapter();
                if (mAdapter != null) {
                    mAdapter.updateServiceList(list);
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
