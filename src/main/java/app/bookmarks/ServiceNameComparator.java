/*
 * Sorts ServiceData items in ascending name order. compareValues places a null name before any
 * non-null name and treats two null names as equal.
 */
package app.bookmarks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.Comparator;

public final class ServiceNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((ServiceData) t).getServiceName(), (String) ((ServiceData) t2).getServiceName());
    }
}
