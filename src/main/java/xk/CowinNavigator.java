package xk;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Pd;

/** What a page of CoWIN slots (one start date) is told by its view model. */
public interface CowinNavigator {

    void onError(String message);

    void onGetSlots(Pd pd);
}
