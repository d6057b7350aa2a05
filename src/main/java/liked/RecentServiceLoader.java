package liked;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesViewModel;

import java.util.List;

import utils.AppLogger;

/**
 * Loads one recently used service (the index-th id) from the database into the shared list; the
 * view model runs one loader after the other.
 */
public final class RecentServiceLoader implements Runnable {

    private final LikedServicesViewModel viewModel;
    private final List<String> serviceIds;
    private final int index;
    private final List<ServiceData> services;

    public RecentServiceLoader(LikedServicesViewModel viewModel, List<String> serviceIds, int index, List<ServiceData> services) {
        this.viewModel = viewModel;
        this.serviceIds = serviceIds;
        this.index = index;
        this.services = services;
    }

    @Override
    public void run() {
        try {
            ServiceData service = viewModel.getDataManager().getServiceById(serviceIds.get(index)).blockingFirst(null);
            if (service != null) {
                synchronized (services) {
                    services.add(service);
                }
            }
        } catch (Exception e) {
            AppLogger.e("RecentServiceLoader", "service " + serviceIds.get(index), e);
        }
    }
}
