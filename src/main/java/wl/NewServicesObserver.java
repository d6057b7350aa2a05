package wl;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;

import java.util.List;

/** The newly added services arrived: the list shows them. */
public final class NewServicesObserver implements Observer<List<ServiceData>> {

    private final LikedServicesActivity activity;

    public NewServicesObserver(LikedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ServiceData> services) {
        if (services == null || services.isEmpty()) {
            activity.onNoData();
        } else {
            activity.onDataAvailable(true);
            activity.serviceAdapter.addItems(services);
        }
    }
}
