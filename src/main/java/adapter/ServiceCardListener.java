package adapter;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.List;

/** The taps on a service card of a ServiceListAdapter, and the services left after a search. */
public interface ServiceCardListener {

    /** The heart of the service at pos was tapped (obj still carries the old flag). */
    void onLikeUnlike(ServiceData obj, int pos);

    /** A search narrowed the list to these services. */
    void onDataFilter(List<ServiceData> filteredList);
}
