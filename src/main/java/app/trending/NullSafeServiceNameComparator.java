/*
 * Compares service cards by name with a wrapped string comparator and treats a null name as empty.
 * It passes the second card's name first, which reverses the wrapped order, so an ascending
 * comparator yields descending names.
 */
package app.trending;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.Comparator;

public final class NullSafeServiceNameComparator implements Comparator {
    public final Comparator comparator;

    public NullSafeServiceNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        String serviceName = ((ServiceCardData) second).getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        String serviceName2 = ((ServiceCardData) first).getServiceName();
        if (serviceName2 == null) {
            serviceName2 = "";
        }
        return this.comparator.compare(serviceName, serviceName2);
    }
}
