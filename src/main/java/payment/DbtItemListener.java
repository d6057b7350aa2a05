package payment;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

/** The taps on a saved bill of the home's bill payments: pay it, or remove it from the list. */
public interface DbtItemListener {

    void onBbpsPay(BbpsData bbpsDbData);

    void onBbpsSectionDelete(String id);
}
