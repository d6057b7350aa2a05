/*
 * Orders service cards by name through a wrapped String comparator, treating a null name as "".
 */
package app.services.upcoming;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.Comparator;

public final class NullSafeNameComparator implements Comparator<ServiceCardData> {
    public final Comparator comparator;

    public NullSafeNameComparator(Comparator comparator2) {
        this.comparator = comparator2;
    }

    /**
     * The arguments are swapped before delegating, which reverses the wrapped order. For example,
     * with natural order, names "A" and "B" give compare("B", "A") > 0, so "A" sorts after "B".
     */
    public final int compare(ServiceCardData serviceCardData, ServiceCardData serviceCardData2) {
        String serviceName = serviceCardData2.getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        String serviceName2 = serviceCardData.getServiceName();
        if (serviceName2 == null) {
            serviceName2 = "";
        }
        return this.comparator.compare(serviceName, serviceName2);
    }
}
