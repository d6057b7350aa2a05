/*
 * Runs the online payment step of a bill payment inside a web view. On creation it builds an HTML
 * page whose hidden form is filled from the payment_gateway_model extra and posts it to PayU. The
 * result comes back through the JavaScript interface registered as Payu into onPayuResponse, which
 * either closes the screen on a cancel or bad data, or hands the response to the view model. The
 * view model answers through onPaymentSuccess or onError. When the amount is positive,
 * onPaymentSuccess records the payment locally, then opens the transaction detail screen and
 * closes this one.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentGatewayModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bill_transaction_detail_screen.BbpsTransactionDetailActivity;

import java.util.ArrayList;

import utils.AnalyticsUtils;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.BbpsPaymentGatewayBinding;
import billers.BackClickListener;
import qi.PaymentNavigator;
import qi.PaymentWebViewClient;
import qi.PayuJsInterface;

public class BbpsPaymentGatewayActivity extends BaseActivity<BbpsPaymentGatewayBinding, BbpsPaymentGatewayViewModel> implements PaymentNavigator {
    public static final int NO_STATUS = 0;
    /**
     * Created empty in onCreate and filled from the customer's details only when a payment
     * succeeds; it is then attached to the model sent to the detail screen.
     */
    public ArrayList<BbpsTagModel> details;
    public BbpsPaymentGatewayBinding binding;
    /**
     * Read from the intent in onCreate and used by both payment callbacks; stays null when the
     * extra is absent.
     */
    public BbpsPaymentGatewayModel paymentGatewayModel;
    public BbpsPaymentGatewayViewModel viewModel;

    // Handles the result that the PayU page hands to the web view's JavaScript interface.
    public static void onPayuResponse(BbpsPaymentGatewayActivity activity, JSONObject response) {
        try {
            // A cancel reported in unmappedstatus, compared ignoring case, closes the screen with
            // the failure toast and makes no server call.
            if (response.has("unmappedstatus") && response.getString("unmappedstatus").equalsIgnoreCase("userCancelled")) {
                activity.showToast(activity.getString(R.string.bbpu_payment_fail));
                activity.finish();
                return;
            }
            // A missing field ends in the catch below.
            response.getString("status");
            response.getString("firstname");
            response.getString("hash");
            response.getString("error");
            response.getString("amount");
            // Reached only when all five fields exist; the view model builds the bill payment
            // request from this response and the customer model held by the gateway model.
            activity.viewModel.sendPaymentRequest(response, activity.paymentGatewayModel.getCustomerModel(), activity);
        } catch (Exception e) {
            activity.showToast(activity.getString(R.string.bbpu_payment_fail));
            activity.finish();
        }
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bbps_payment_gateway_activity;
    }

    @Override
    public BbpsPaymentGatewayViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onPaymentSuccess(BbpsPaymentModel bbpsPaymentModel) {
        // Local bookkeeping runs only for a "success" status. Any other status still goes on to
        // the detail screen below, with details left empty.
        if (bbpsPaymentModel.getStatus().equalsIgnoreCase("success")) {
            BbpsPaymentGatewayModel bbpsPaymentGatewayModel = this.paymentGatewayModel;
            BbpsBillerModel biller = bbpsPaymentGatewayModel.getCustomerModel().getBiller();
            BbpsCustomerModel customerModel = bbpsPaymentGatewayModel.getCustomerModel();
            BbpsBillModel bbpsBillModel = bbpsPaymentGatewayModel.getBbpsBillModel();
            this.details.clear();
            this.details.addAll(customerModel.getDetails());
            // The key appends each detail's key and value joined by an underscore, with no
            // separator between entries, then turns spaces into underscores and lowercases
            // everything. For example, biller id AB1 with the detail ("Consumer No", "12 34")
            // gives billerid_ab1_consumer_no_12_34, and the details (A,1),(B,2) give
            // billerid_ab1_a_1b_2.
            String billerPrefix = "billerid_" + biller.getId() + "_";
            String detailsKey = "";
            for (int i = 0; i < customerModel.getDetails().size(); i++) {
                detailsKey = (detailsKey + customerModel.getDetails().get(i).getKey() + "_"
                        + customerModel.getDetails().get(i).getValue()).replaceAll(" ", "_").toLowerCase();
            }
            String paymentKey = (billerPrefix + detailsKey).toLowerCase();
            // Nothing is stored for a zero or negative amount. A quick payment, where isQuickPay
            // equals "true" ignoring case, is saved as a new record marked not done. Any other
            // value counts as a fetched bill, and the record under the same key is marked done.
            if (bbpsPaymentGatewayModel.getAmount() > 0.0d) {
                String billJson = new Gson().toJson(bbpsBillModel);
                String customerJson = new Gson().toJson(customerModel);
                String isQuickPay = bbpsPaymentGatewayModel.getIsQuickPay();
                String paymentType = "quick";
                if (!isQuickPay.equalsIgnoreCase("true")) {
                    paymentType = "fetch";
                }
                if (paymentType.equalsIgnoreCase("fetch")) {
                    this.viewModel.updateBbpsPayment(paymentKey, true);
                } else if (!(paymentKey == null || customerJson == null || billJson == null)) {
                    this.viewModel.savePaymentInfo(paymentKey, billJson, customerJson, biller.getCategoryName(), paymentType, false);
                }
            }
        }
        // The detail screen gets the customer details only when the success branch copied some in;
        // otherwise the payment model keeps its own.
        if (this.details.size() > 0) {
            bbpsPaymentModel.setDetails(this.details);
        }
        Intent intent = new Intent(this, BbpsTransactionDetailActivity.class);
        intent.putExtra("bbps_payment_model", bbpsPaymentModel);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel.setNavigator(this);
        this.binding = getViewDataBinding();
        this.binding.setViewModel(this.viewModel);
        setSupportActionBar(this.binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_back_arrow);
        showLoading();
        this.binding.toolbarLayout.backLayout.setOnClickListener(new BackClickListener(this));
        // Must exist before any callback runs, since onPaymentSuccess clears and reads it.
        this.details = new ArrayList<>();
        if (getIntent().hasExtra("payment_gateway_model")) {
            this.paymentGatewayModel = (BbpsPaymentGatewayModel) getIntent().getParcelableExtra("payment_gateway_model");
            this.binding.toolbarLayout.toolbarTitle.setText(this.paymentGatewayModel.getCustomerModel().getBiller().getName());
        }
        // JavaScript is needed both for the form's onload auto-submit and for the result page to
        // call the PayuJsInterface registered under the name Payu.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.addJavascriptInterface(new PayuJsInterface(this), "Payu");
        this.binding.webView.setWebViewClient(new PaymentWebViewClient(this));
        // The page submits the hidden form to PayU as soon as it loads.
        this.binding.webView.loadData(Base64.encodeToString((this.paymentGatewayModel != null ? "<html><head></head><script>function load(){document.frm1.submit()}</script><body onload='load()'><form action='https://secure.payu.in/_payment' method='post' id='frm1' name='frm1' /><input type='hidden' name='firstname' value='" + htmlAttr(this.paymentGatewayModel.getFirstName()) + "'/><input type='hidden' name='lastname' value='' /><input type='hidden' name='surl' value='" + htmlAttr(this.paymentGatewayModel.getSurl()) + "' /><input type='hidden' name='phone' value='" + htmlAttr(this.paymentGatewayModel.getPhone()) + "' /><input type='hidden' name='key' value='" + htmlAttr(this.paymentGatewayModel.getKey()) + "' /><input type='hidden' name='hash' value ='" + htmlAttr(this.paymentGatewayModel.getHash()) + "' /><input type='hidden' name='curl' value='" + htmlAttr(this.paymentGatewayModel.getCurl()) + "' /><input type='hidden' name='furl' value='" + htmlAttr(this.paymentGatewayModel.getFurl()) + "' /><input type='hidden' name='txnid' value='" + htmlAttr(this.paymentGatewayModel.getTxnid()) + "' /><input type='hidden' name='productinfo' value='" + htmlAttr(this.paymentGatewayModel.getProductInfo()) + "' /><input type='hidden' name='amount' value='" + htmlAttr(this.paymentGatewayModel.getAmount()) + "' /><input type='hidden' name='email' value='" + htmlAttr(this.paymentGatewayModel.getEmail()) + "' /></form></body></html>" : null).getBytes(), 1), "text/html; charset=UTF-8", "base64");
    }

    // Escapes a value for use inside a quoted HTML attribute.
    private static String htmlAttr(Object value) {
        // String.valueOf turns a null into the text "null" and a number into its decimal form, so
        // an amount of 150.0 becomes 150.0. Quotes, ampersands and angle brackets are then
        // replaced by entities, so a value cannot end its attribute early.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only on first creation.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Payment Gateway Screen");
    }
}
