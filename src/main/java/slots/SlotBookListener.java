package slots;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Session;

/** The user wants to book this session of this centre. */
public interface SlotBookListener {

    void onSlotBook(Center center, Session session);
}
