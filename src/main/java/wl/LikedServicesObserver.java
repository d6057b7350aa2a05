package wl;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.liked_services_screen.LikedServicesActivity;

import java.util.List;

/** The liked services changed: the list shows them (nothing liked: the empty state). */
public final class LikedServicesObserver implements Observer<List<ServiceData>> {

    private final LikedServicesActivity activity;
    private final int kind;

    public LikedServicesObserver(LikedServicesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ServiceData> services) {
        activity.favoriteServices.clear();
        if (services != null) {
            activity.favoriteServices.addAll(services);
        }
        if (activity.favoriteServices.isEmpty()) {
            activity.onNoData();
        } else {
            activity.onDataAvailable(true);
            activity.serviceAdapter.addItems(activity.favoriteServices);
        }
    }
}
