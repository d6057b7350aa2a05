/*
 * Orders ServiceData ascending by service name using compareValues, where a null name sorts before
 * any non-null name.
 */
package app.service.loaders;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ServiceNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ServiceData) a).getServiceName(), ((ServiceData) b).getServiceName());
    }
}
