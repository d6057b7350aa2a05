package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.view.View;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** Shows the services near the user, on the main thread; with none the section hides. */
public final class NearbyServicesRunnable implements Runnable {

    private final HomeActivity activity;
    private final List<ServiceData> services;

    public NearbyServicesRunnable(HomeActivity activity, List<ServiceData> services) {
        this.activity = activity;
        this.services = services;
    }

    @Override
    public void run() {
        activity.nearbyAdapter.addItems(services, "nearby");
        activity.binding.llNearby.setVisibility(services.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
