package app.services.popular;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.Comparator;

import en.a_2;

/** @noinspection ComparatorCombinators*/
public final class ServiceNameComparator implements Comparator {
    /**
     * Ascending by service name; masking with -1 leaves the result unchanged.
     */
    public final int compare(Object o, Object a) {
        return a_2.compareValues(((PopularServicesData) o).getService_name(), ((PopularServicesData) a).getService_name()) & (-1);
    }
}
