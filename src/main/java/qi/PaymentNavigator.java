package qi;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;

/**
 * The payment page, told the receipt of the payment sent to BBPS, or why it failed.
 */
public interface PaymentNavigator {

    void onError(String message);

    void onPaymentSuccess(BbpsPaymentModel paymentModel);
}
