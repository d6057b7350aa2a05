/*
 * Orders service cards by name in ascending order with compareValues, which places a null name
 * before any non-null name.
 */
package app.trending;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ServiceNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ServiceCardData) first).getServiceName(), ((ServiceCardData) second).getServiceName());
    }
}
