package app.shared.core.listeners;

import app.core.common.model.ServiceItem3;

import in.soldenex.umang.activities.FilterResultAllServices;
import in.soldenex.umang.activities.FilterResultScreen;
import java.util.Comparator;

/** Services by popularity (how often they were opened), most first. */
public class MostPopularComparator implements Comparator<ServiceItem3> {
    /** The order of a filtered list's services. */
    public MostPopularComparator(FilterResultScreen.LoadResultsTask task) {
    }

    /** The order of a home section's filtered services. */
    public MostPopularComparator(FilterResultAllServices.LoadServicesTask task) {
    }

    protected MostPopularComparator() {
    }

    @Override
    public int compare(ServiceItem3 first, ServiceItem3 second) {
        return Integer.compare(second.getOpenCount(), first.getOpenCount());
    }
}
