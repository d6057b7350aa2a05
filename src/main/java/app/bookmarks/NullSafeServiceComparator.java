/*
 * Orders ServiceData items by name through a delegate String comparator, treating a null name as
 * the empty string.
 */
package app.bookmarks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.Comparator;

public final class NullSafeServiceComparator<T> implements Comparator<T> {
    public final Comparator<String> delegate;

    public NullSafeServiceComparator(Comparator<String> comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // The second item's name is passed first, which reverses the delegate's order. With
        // natural order, comparing "A" to "B" gives a positive result, so "B" sorts first.
        String serviceName = ((ServiceData) t2).getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        String serviceName2 = ((ServiceData) t).getServiceName();
        return this.delegate.compare(serviceName, serviceName2 != null ? serviceName2 : "");
    }
}
