package qi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen.BbpsPaymentGatewayActivity;

/**
 * The payment page's web client: the loader goes away once a page of the gateway has loaded.
 */
public final class PaymentWebViewClient extends WebViewClient {

    private final BbpsPaymentGatewayActivity activity;

    public PaymentWebViewClient(BbpsPaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }
}
