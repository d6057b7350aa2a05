/*
 * Turns a PayU payment result into a bill payment request, reports the outcome through
 * PaymentNavigator, and saves or updates stored bill payment records. sendPaymentRequest builds
 * one JSON object of common params plus billpaymentrequest and reqData. It then chains a token
 * call into the payment call with flatMap, and the token is written into that same object before
 * the second call. handlePaymentDetails maps the reply to a BbpsPaymentModel. Every Rx chain runs
 * on the io scheduler, delivers on the ui scheduler and is held in BaseViewModel's composite
 * disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.payment_gateway_screen;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsPaymentModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import utils.AnalyticsUtils;
import app.ui.LoggerHolder;
import utils.BbpsParamsHelper;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONObject;

import qi.PaymentNavigator;

import io.reactivex.SingleSource;

public class BbpsPaymentGatewayViewModel extends BaseViewModel<PaymentNavigator> {
    public BbpsPaymentGatewayViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private SingleSource<JSONObject> buildPaymentRequest(JSONObject requestParams, JSONObject tokenResponse) throws Exception {
        // Writes the access_token of the first pd entry into the object the token call was made
        // with, so the payment call sends the same params plus the token. An empty or missing pd
        // throws, which ends the chain in handleSendPaymentError.
        requestParams.put("token", tokenResponse.getJSONArray("pd").getJSONObject(0).getString("access_token"));
        return getDataManager().doBbpsBillPaymentRequest(requestParams);
    }

    private static void markBbpsDataSaved(Boolean bool) throws Exception {
        // Runs when saveBbpsData succeeds; it ignores the result and sets the application class's
        // static field B to true.
        UmangApplication.B = true;
    }

    private void handlePaymentDetails(BbpsBillerModel bbpsBillerModel, BbpsCustomerModel bbpsCustomerModel, JSONObject paymentResponse, JSONObject apiResponse) throws Exception {
        JSONObject result;
        // "pd" comes either as an array or as a single object.
        try {
            result = apiResponse.getJSONArray("pd").getJSONObject(0);
        } catch (Exception e) {
            try {
                result = apiResponse.getJSONObject("pd");
            } catch (Exception ignored) {
                getNavigator().onError(null);
                return;
            }
        }
        apiResponse.toString();
        // A pd entry with code "200" is a completed request. The status is "success" only when the
        // payload holds paidAmount and "fail" otherwise, and the model goes to onPaymentSuccess
        // either way.
        if (result.has("code") && result.getString("code").equalsIgnoreCase("200")) {
            JSONObject payload = result.getJSONObject("payload");
            new SimpleDateFormat("yyyy-MM-dd", Locale.US).setTimeZone(TimeZone.getTimeZone("UTC"));
            BbpsPaymentModel bbpsPaymentModel = new BbpsPaymentModel();
            // getJSONObject and getString throw when a key is absent, so the callback is reached
            // only when these are all present: additionalParams.txnReferenceId and refId in the
            // payload, and mihpayid, mode and amount in the PayU response.
            bbpsPaymentModel.setBbpsTransId(payload.getJSONObject("additionalParams").getString("txnReferenceId"));
            if (payload.has("paidAmount")) {
                bbpsPaymentModel.setStatus("success");
            } else {
                bbpsPaymentModel.setStatus("fail");
            }
            bbpsPaymentModel.setBillerName(bbpsBillerModel.getName());
            bbpsPaymentModel.setConsumerName(bbpsCustomerModel.getName());
            bbpsPaymentModel.setPayeMobile(bbpsCustomerModel.getPhone());
            // Only the date is recorded, formatted in the device's default locale and time zone.
            bbpsPaymentModel.setDateTime(DateFormat.getDateInstance().format(new Date()));
            bbpsPaymentModel.setPgTransId(paymentResponse.getString("mihpayid"));
            bbpsPaymentModel.setRefId(payload.getString("refId"));
            bbpsPaymentModel.setPayMode(paymentResponse.getString("mode"));
            bbpsPaymentModel.setAmount(paymentResponse.getString("amount"));
            bbpsPaymentModel.setPayMode(paymentResponse.getString("mode"));
            bbpsPaymentModel.setCategory(bbpsBillerModel.getCategoryName());
            getNavigator().onPaymentSuccess(bbpsPaymentModel);
        } else if (result.getJSONObject("payload").has("errors")) {
            String reason = result.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
            getNavigator().onError(reason);
            JSONObject errorPayload = result.getJSONObject("payload");
            new SimpleDateFormat("yyyy-MM-dd", Locale.US).setTimeZone(TimeZone.getTimeZone("UTC"));
            BbpsPaymentModel bbpsPaymentModel = new BbpsPaymentModel();
            bbpsPaymentModel.setBbpsTransId(errorPayload.getJSONObject("additionalParams").getString("txnReferenceId"));
            if (errorPayload.has("paidAmount")) {
                bbpsPaymentModel.setStatus("success");
            } else {
                bbpsPaymentModel.setStatus("fail");
            }
            bbpsPaymentModel.setBillerName(bbpsBillerModel.getName());
            bbpsPaymentModel.setConsumerName(bbpsCustomerModel.getName());
            bbpsPaymentModel.setPayeMobile(bbpsCustomerModel.getPhone());
            bbpsPaymentModel.setDateTime(DateFormat.getDateInstance().format(new Date()));
            bbpsPaymentModel.setPgTransId(paymentResponse.getString("mihpayid"));
            bbpsPaymentModel.setRefId(errorPayload.getString("refId"));
            bbpsPaymentModel.setPayMode(paymentResponse.getString("mode"));
            bbpsPaymentModel.setAmount(paymentResponse.getString("amount"));
            bbpsPaymentModel.setPayMode(paymentResponse.getString("mode"));
            bbpsPaymentModel.setCategory(bbpsBillerModel.getCategoryName());
            getNavigator().onPaymentSuccess(bbpsPaymentModel);
        } else {
            getNavigator().onError(null);
        }
    }

    private static void handleUpdatePaymentSuccess(Boolean bool) throws Exception {
    }

    /**
     * A failed save is only logged and turns off the loading flag; the screen is not told.
     */
    private void logSavePaymentError(Throwable th) throws Exception {
        LoggerHolder.logger.e("Error in bbps data save", "Error in BBPS data save");
        setIsLoading(false);
    }

    /**
     * A failed update is only logged; the loading flag is left as it is.
     */
    private static void handleUpdatePaymentError(Throwable th) throws Exception {
        LoggerHolder.logger.e("Error in bbps data update payment", "Error in BBPS data update");
    }

    /**
     * Covers a failure of either the token call or the payment call; the throwable is dropped and
     * onError receives null.
     */
    private void handleSendPaymentError(Throwable th) throws Exception {
        getNavigator().onError(null);
    }

    /**
     * Builds a BbpsData row under id from the given strings and flag and inserts it through the
     * data manager. onPaymentSuccess passes the bill JSON as billerData and the customer JSON as
     * paymentData.
     */
    public void savePaymentInfo(String id, String billerData, String paymentData, String categoryName, String paymentType, boolean paymentDone) {
        BbpsData data = new BbpsData();
        data.setId(id);
        data.setBillerdata(billerData);
        data.setPayment_data(paymentData);
        data.setCategory_name(categoryName);
        data.setPaymentType(paymentType);
        data.setPaymentDone(paymentDone);
        getCompositeDisposable().add(getDataManager().saveBbpsData(data)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(BbpsPaymentGatewayViewModel::markBbpsDataSaved, this::logSavePaymentError));
    }

    public void sendPaymentRequest(JSONObject paymentResponse, BbpsCustomerModel customerModel, AppCompatActivity activity) {
        JSONObject commonParams;
        JSONObject paymentRequest;
        JSONObject additionalParams;
        JSONObject userDetails;
        JSONObject paymentDetails;
        JSONObject paymentParams;
        JSONArray reqData;
        BbpsBillerModel biller;
        // The first block only creates the containers and reads the biller; the second fills them.
        // An exception in either ends in onError(null) with no network call.
        try {
            commonParams = new JSONObject();
            paymentRequest = new JSONObject();
            additionalParams = new JSONObject();
            userDetails = new JSONObject();
            paymentDetails = new JSONObject();
            paymentParams = new JSONObject();
            reqData = new JSONArray();
            biller = customerModel.getBiller();
        } catch (Exception e) {
            getNavigator().onError(null);
            return;
        }
        try {
            // The helper's object replaces the empty one made above and becomes the top level of
            // the request, which then receives deptid, billerName, billpaymentrequest and reqData.
            commonParams = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
            commonParams.put("deptid", "80");
            commonParams.put("billerName", biller.getName());
            paymentRequest.put("agentId", "YOUR_BBPS_AGENT_ID");
            paymentRequest.put("billerId", biller.getId());
            paymentRequest.put("deviceDetails", customerModel.getDevicesJson());
            // Quick pay is true unless the biller's fetch option is MANDATORY, compared ignoring
            // case.
            paymentRequest.put("isQuickPay", !biller.getFetchOption().equalsIgnoreCase("MANDATORY"));
            additionalParams.put("agentTxnID", paymentResponse.getString("mihpayid"));
            paymentRequest.put("additionalParams", additionalParams);
            userDetails.put("firstName", paymentResponse.getString("firstname"));
            userDetails.put("phone", customerModel.getPhone());
            userDetails.put("email", customerModel.getEmail());
            paymentRequest.put("userDetails", userDetails);
            paymentRequest.put("timeStamp", AnalyticsUtils.getCurrentDateBbps());
            ArrayList<String> customerParamsJson = biller.getCustomerParamsJson();
            ArrayList<BbpsTagModel> details = customerModel.getDetails();
            JSONObject customerParams = new JSONObject();
            // Customer params follow the order of the biller's key list. Each detail whose key
            // matches exactly adds its value under the key with backslashes removed, plus a
            // reqData entry with orderId 0. For example, the key list ["CA No"] with the detail
            // ("CA No","123") gives customerParams {"CA No":"123"} and one reqData entry. A listed
            // key with no matching detail adds nothing, and two matching details add two reqData
            // entries while customerParams keeps the last value.
            for (String paramKey : customerParamsJson) {
                for (BbpsTagModel detail : details) {
                    if (detail.getKey().equals(paramKey)) {
                        customerParams.put(paramKey.replace("\\", ""), detail.getValue());
                        JSONObject param = new JSONObject();
                        param.put("key", paramKey.replace("\\", ""));
                        param.put("val", detail.getValue());
                        param.put("orderId", 0);
                        reqData.put(param);
                    }
                }
            }
            paymentRequest.put("customerParams", customerParams);
            paymentRequest.put("planId", "NA");
            paymentRequest.put("refId", paymentResponse.getString("txnid"));
            paymentDetails.put("paymentMode", paymentResponse.getString("mode"));
            // Card modes CC, DC and PC need cardnum and bank_ref_num. If either is missing, the
            // inner catch swallows the exception and paymentDetails is sent without params. Modes
            // other than those listed get an empty params object.
            try {
                if (paymentResponse.getString("mode").equalsIgnoreCase("CC") || paymentResponse.getString("mode").equalsIgnoreCase("DC")
                        || paymentResponse.getString("mode").equalsIgnoreCase("PC")) {
                    paymentParams.put("cardNumber", paymentResponse.getString("cardnum"));
                    paymentParams.put("authCode", paymentResponse.getString("bank_ref_num"));
                } else if (paymentResponse.getString("mode").equalsIgnoreCase("NB")
                        || paymentResponse.getString("mode").equalsIgnoreCase("NEFT")) {
                    paymentParams.put("accountNumber", "XXXXX0000X");
                    paymentParams.put("IFSC", "XXXXX0000X");
                } else if (paymentResponse.getString("mode").equalsIgnoreCase("UPI")) {
                    paymentParams.put("VPA", "abc@def");
                } else if (paymentResponse.getString("mode").equalsIgnoreCase("Wallet")) {
                    paymentParams.put("walletName", "XXXXXXX");
                }
                paymentDetails.put("params", paymentParams);
            } catch (Exception e) {
            }
            paymentRequest.put("paymentDetails", paymentDetails);
            paymentRequest.put("paidAmount", paymentResponse.getString("amount"));
            paymentRequest.put("paymentName", "Total");
            commonParams.put("billpaymentrequest", paymentRequest);
            commonParams.put("reqData", reqData);
        } catch (Exception e) {
            getNavigator().onError(null);
            return;
        }
        // A final copy is needed because commonParams is reassigned above and the lambdas below
        // capture the request object.
        final JSONObject requestParams = commonParams;
        try {
            // This catch covers only exceptions thrown while the chain is built; failures while it
            // runs go to handleSendPaymentError.
            getCompositeDisposable().add(getDataManager().getBbpsToken(requestParams)
                    .flatMap(tokenResponse -> buildPaymentRequest(requestParams, tokenResponse))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handlePaymentDetails(biller, customerModel, paymentResponse, response),
                            this::handleSendPaymentError));
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    public void updateBbpsPayment(String id, boolean paymentDone) {
        // Sets the done flag of the stored payment with this id; success does nothing and failure
        // is logged.
        getCompositeDisposable().add(getDataManager().setBbpsPaymentDone(id, paymentDone)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(BbpsPaymentGatewayViewModel::handleUpdatePaymentSuccess,
                        BbpsPaymentGatewayViewModel::handleUpdatePaymentError));
    }
}
