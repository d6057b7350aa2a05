package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;

import java.util.List;

/**
 * The fetched-bill screen, told the bill (with the reference id of the fetch and the customer
 * parameters sent), or why there is none.
 */
public interface BbpsBillFetchNavigator {

    void onBillFetchSuccess(BbpsBillModel billModel, String refId, List<BbpsTagModel> customerParams);

    void onBillFetchError(String errorMessage);
}
