package ii;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;

/**
 * The BBPS biller form, told the biller it asked for by id, or why it could not be had.
 */
public interface BillerFormNavigator {

    void onBillerSuccess(BbpsBillerModel biller);

    void onError(String message);
}
