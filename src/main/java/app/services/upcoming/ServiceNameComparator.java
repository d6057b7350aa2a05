/*
 * Sorts service cards by name in ascending order, with compareValues placing null names before
 * non-null ones.
 */
package app.services.upcoming;

import kotlin.comparisons.ComparisonsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.Comparator;

public final class ServiceNameComparator implements Comparator<ServiceCardData> {
    public final int compare(ServiceCardData serviceCardData, ServiceCardData serviceCardData2) {
        return ComparisonsKt.compareValues(serviceCardData.getServiceName(), serviceCardData2.getServiceName());
    }
}
