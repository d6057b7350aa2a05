/*
 * Orders ServiceData by service name through a wrapped string comparator, treating a null name as
 * the empty string.
 */
package app.service.loaders;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.Comparator;

public final class NullSafeServiceNameComparator implements Comparator {
    public final Comparator comparator;

    public NullSafeServiceNameComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        String nameA = ((ServiceData) a).getServiceName();
        // Null names become empty, so the wrapped comparator never receives null. With natural
        // order wrapped, compare of a service named Bank against a null-named one gives
        // natural("", "Bank") < 0, so the null-named service sorts last.
        if (nameA == null) {
            nameA = "";
        }
        String nameB = ((ServiceData) b).getServiceName();
        if (nameB == null) {
            nameB = "";
        }
        // Arguments are swapped, so the wrapped comparator's order is reversed.
        return comparator.compare(nameB, nameA);
    }
}
