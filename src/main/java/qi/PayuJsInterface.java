package qi;

import android.webkit.JavascriptInterface;

import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "Payu" object of the payment page: the gateway's page calls onSuccess or onFailure with its
 * JSON result (mihpayid, txnid, mode, status, unmappedstatus, amount, firstname ...). Either way the
 * result goes to the screen on the main thread, which sends it to BBPS unless the payer cancelled.
 */
public final class PayuJsInterface {

    private final BbpsPaymentGatewayActivity activity;

    public PayuJsInterface(BbpsPaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onSuccess(String result) {
        deliver(result);
    }

    @JavascriptInterface
    public void onFailure(String result) {
        deliver(result);
    }

    private void deliver(String result) {
        JSONObject response;
        try {
            response = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            response = new JSONObject();
        }
        final JSONObject payuResponse = response;
        activity.runOnUiThread(() -> BbpsPaymentGatewayActivity.onPayuResponse(activity, payuResponse));
    }
}
