package app.shared.core.listeners;

import app.core.common.model.ServiceItem3;

import in.soldenex.umang.activities.FilterResultAllServices;
import in.soldenex.umang.activities.FilterResultScreen;
import java.util.Comparator;

/** Services by rating, best first. */
public class TopRatedComparator implements Comparator<ServiceItem3> {
    /** The order of a filtered list's services. */
    public TopRatedComparator(FilterResultScreen.LoadResultsTask task) {
    }

    /** The order of a home section's filtered services. */
    public TopRatedComparator(FilterResultAllServices.LoadServicesTask task) {
    }

    protected TopRatedComparator() {
    }

    @Override
    public int compare(ServiceItem3 first, ServiceItem3 second) {
        return Double.compare(rating(second), rating(first));
    }

    private static double rating(ServiceItem3 service) {
        try {
            return Double.parseDouble(service.getRating());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
