package yk;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the CoWIN info page is told by its view model. */
public interface CowinInfoNavigator {

    void onError(String message);

    /** The department (service) the page belongs to. */
    void onGetDeptData(ServiceData serviceData);
}
