package allservices;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.Comparator;

/** Services by popularity, highest first; a missing or non-numeric popularity counts as 0. */
public final class MostPopularComparator implements Comparator<ServiceData> {

    @Override
    public int compare(ServiceData a, ServiceData b) {
        return Double.compare(number(b.getServicePopularity()), number(a.getServicePopularity()));
    }

    static double number(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
