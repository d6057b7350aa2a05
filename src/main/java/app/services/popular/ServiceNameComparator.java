/*
 * Orders popular services by name in ascending order.
 */
package app.services.popular;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** @noinspection ComparatorCombinators*/
public final class ServiceNameComparator implements Comparator {
    public final int compare(Object o, Object a) {
        // compareValues puts a null name before any non-null one, and masking with -1 leaves the
        // result unchanged.
        return ComparisonsKt.compareValues(((PopularServicesData) o).getService_name(), ((PopularServicesData) a).getService_name()) & (-1);
    }
}
