package allservices;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.Comparator;

/** Services by rating, highest first; a missing or non-numeric rating counts as 0. */
public final class TopRatedComparator implements Comparator<ServiceData> {

    @Override
    public int compare(ServiceData a, ServiceData b) {
        return Double.compare(MostPopularComparator.number(b.getRating()), MostPopularComparator.number(a.getRating()));
    }
}
