package allservices;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.Comparator;

/** Services by name, A to Z, ignoring case; services without a name last. */
public final class AlphabeticComparator implements Comparator<ServiceData> {

    @Override
    public int compare(ServiceData a, ServiceData b) {
        String x = a.getServiceName();
        String y = b.getServiceName();
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        return x.compareToIgnoreCase(y);
    }
}
