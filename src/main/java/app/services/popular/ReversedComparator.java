/*
 * Orders popular services by name in the reverse of the given comparator's order; the delegate
 * receives the names, not the service objects.
 */
package app.services.popular;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.Comparator;

public final class ReversedComparator implements Comparator {
    public final Comparator delegate;

    public ReversedComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Swapping the arguments flips the sign. With natural order, names "A" and "B" compare as
        // delegate("B", "A") > 0, so "A" sorts after "B".
        return this.delegate.compare(((PopularServicesData) b).getService_name(), ((PopularServicesData) a).getService_name());
    }
}
