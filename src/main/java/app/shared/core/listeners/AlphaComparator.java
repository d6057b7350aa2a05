package app.shared.core.listeners;

import app.core.common.model.ServiceItem3;

import in.soldenex.umang.activities.FilterResultAllServices;
import in.soldenex.umang.activities.FilterResultScreen;
import java.util.Comparator;

/** Services by name (A-Z). */
public class AlphaComparator implements Comparator<ServiceItem3> {
    /** The order of a filtered list's services. */
    public AlphaComparator(FilterResultScreen.LoadResultsTask task) {
    }

    /** The order of a home section's filtered services. */
    public AlphaComparator(FilterResultAllServices.LoadServicesTask task) {
    }

    protected AlphaComparator() {
    }

    @Override
    public int compare(ServiceItem3 first, ServiceItem3 second) {
        return first.getServiceName().compareToIgnoreCase(second.getServiceName());
    }
}
