package umangservices;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** A state's services alphabetically by name (ignoring case); unnamed ones last. */
public class ServiceStateComparator implements Comparator<ServiceData> {

    @Override
    public int compare(ServiceData first, ServiceData second) {
        String a = first.getServiceName();
        String b = second.getServiceName();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
