/*
 * Builds the BBPS bill-fetch request, runs it as a two-step chain (a token request, then a bill
 * request using that token) and reports the outcome to its navigator. It also stores or updates
 * fetched bills as BbpsData records. fetchBill clears and refills custumerParamsList, which the
 * success handler passes to the navigator, so the list always reflects the latest fetch. Each
 * subscription is added to the base composite disposable, runs on the io scheduler and delivers on
 * the ui scheduler.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;

import utils.AnalyticsUtils;
import app.ui.LoggerHolder;
import utils.BbpsParamsHelper;
import ln.RandomStringUtils;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.SingleSource;

public class BbpsBillFetchActivityViewModel extends BaseViewModel<BbpsBillFetchNavigator> {

    /**
     * Shared between fetchBill, which clears and refills it, and handleBillFetchResponse, which
     * hands it to onBillFetchSuccess.
     */
    ArrayList<BbpsTagModel> custumerParamsList = new ArrayList<>();

    public BbpsBillFetchActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The request is the common-params object from BbpsParamsHelper, or a new one when the helper
     * returns null. It gets a billfetchrequest entry holding agentId, billerId, timeStamp,
     * customerPhoneNumber, a generated refId, customerParams and deviceDetails.
     */
    public void fetchBill(BbpsCustomerModel customerModel,AppCompatActivity activity) {

        JSONObject mainJsonObject = new JSONObject();
        BbpsBillerModel biller = customerModel.getBiller();

        JSONObject commonRequestJson = BbpsParamsHelper.getBbpsCommonParams(getDataManager(),activity);
        try {
            mainJsonObject.put("agentId", "YOUR_BBPS_AGENT_ID");
            mainJsonObject.put("billerId", biller.getId());
            mainJsonObject.put("timeStamp", AnalyticsUtils.getCurrentDateBbps());
            mainJsonObject.put("customerPhoneNumber",customerModel.getPhone());
            mainJsonObject.put("refId",RandomStringUtils.getJulianDateAlphanumeric(35));
            ArrayList<String> customerParams = biller.getCustomerParamsJson();
            ArrayList<BbpsTagModel> model= customerModel.getDetails();
            JSONObject customerParamsJsonObject = new JSONObject();
            custumerParamsList.clear();
            // Only details whose key exactly equals one of the biller's declared keys are sent, in
            // the biller's key order, with backslashes stripped from the outgoing key. If two
            // details match the same key, the JSON keeps the last value while the list gets both.
            for(String key :  customerParams){
                for(BbpsTagModel innerModel : model){
                    if(innerModel.getKey().equals(key)){
                        customerParamsJsonObject.put(key.replace("\\",""),innerModel.getValue());
                        custumerParamsList.add(new BbpsTagModel(key.replace("\\",""),innerModel.getValue()));
                    }
                }
            }

            mainJsonObject.put("customerParams",customerParamsJsonObject);
            mainJsonObject.put("deviceDetails",customerModel.getDevicesJson());
            if (commonRequestJson == null) {
                commonRequestJson = new JSONObject();
                commonRequestJson.put("billfetchrequest", mainJsonObject);

            } else {
                commonRequestJson.put("billfetchrequest", mainJsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same object goes to the token call and is then given token and deptid in
        // invokeBbpsBillFetch. So the bill request carries everything from the token request plus
        // those two fields.
        final JSONObject requestJson = commonRequestJson;
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).getBbpsToken(requestJson)
                        .flatMap(responseModel -> invokeBbpsBillFetch(requestJson,responseModel))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(responseModel -> handleBillFetchResponse(customerModel,responseModel),this::handleFetchError)
        );

    }

    /**
     * Reads access_token from the first element of the token response's pd array. If it is
     * missing, this throws, which sends the chain to handleFetchError.
     */
    private SingleSource<JSONObject> invokeBbpsBillFetch(JSONObject commonRequestJson, JSONObject responseModel) throws Exception {
        commonRequestJson.put("token",responseModel.getJSONArray("pd").getJSONObject(0).getString("access_token"));
        commonRequestJson.put("deptid","80");
        return ((AppDataManager)getDataManager()).getBbpsBill(commonRequestJson,"");
    }

    /**
     * pd is read as an array's first element, falling back to a plain object. A "code" of "200"
     * (compared as a string, ignoring case) is success: the payload builds the BbpsBillModel, sets
     * the customer's name from accountHolderName and supplies refId. Any other outcome reports the
     * first error's reason, or null when the payload has no errors.
     */
    private void handleBillFetchResponse(BbpsCustomerModel customerModel, JSONObject responseModel) throws Exception {
        JSONObject pd_object;
        // "pd" may come either as an array or as a single object
        try {
            pd_object = responseModel.getJSONArray("pd").getJSONObject(0);
        } catch (Exception e) {
            pd_object = responseModel.getJSONObject("pd");
        }
        if(pd_object.has("code") && pd_object.getString("code").equalsIgnoreCase("200")){
            JSONObject payloadObject = pd_object.getJSONObject("payload");
            BbpsBillModel billModel = new BbpsBillModel(payloadObject);
            customerModel.setName(payloadObject.getString("accountHolderName"));
            billModel.setBbpsBillerModel(customerModel.getBiller());
            billModel.setCustomerModel(customerModel);
            getNavigator().onBillFetchSuccess(billModel,payloadObject.getString("refId"),custumerParamsList);
        }else {
            JSONObject payloadObject = pd_object.getJSONObject("payload");
            if (payloadObject.has("errors")) {

                String errorMessage = payloadObject.getJSONArray("errors").getJSONObject(0).getString("reason");
                getNavigator().onBillFetchError(errorMessage);
            } else {
                getNavigator().onBillFetchError(null);
            }
        }
    }

    /**
     * Any failure in the token or bill call is reported as a null message, so the activity shows
     * its generic try-later text; the exception message is not passed on.
     */
    private void handleFetchError(Throwable e) throws Exception {
        String s = e.getMessage();
        getNavigator().onBillFetchError(null);
    }


    /**
     * Wraps the values in a BbpsData record keyed by id and saves it through the data manager.
     * From the activity's direct path, payment_type is "fetch" and isPaymentDone is false.
     */
    public void savePaymentInfo(String id, String billerdata, String paymentdata, String category_name, String payment_type, boolean isPaymentDone) {

        BbpsData item = new BbpsData();
        item.setId(id);
        item.setBillerdata(billerdata);
        item.setPayment_data(paymentdata);
        item.setCategory_name(category_name);
        item.setPaymentType(payment_type);
        item.setPaymentDone(isPaymentDone);

        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).saveBbpsData(item).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(  BbpsBillFetchActivityViewModel::markPaymentSaved, this::handleSaveError)
        );
    }

    /**
     * On a successful save, it only sets UmangApplication.B to true; the Boolean result is not
     * read.
     */
    private static void markPaymentSaved(Boolean aBoolean) throws Exception {
        UmangApplication.B =true;
    }

    /**
     * A failed save is logged and the loading flag is cleared.
     */
    private void handleSaveError(Throwable e) throws Exception {
        LoggerHolder.logger.e("Error in bbps data save","Error in BBPS data save");
        setIsLoading(false);
    }

    /**
     * Sets the done flag on the stored record with this id. The activity calls this when a fetch
     * reports no bill due.
     */
    public void updateBbpsPayment(String paymentId, boolean isPaymentDone) {

        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).setBbpsPaymentDone(paymentId,isPaymentDone).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(BbpsBillFetchActivityViewModel::markPaymentUpdated, BbpsBillFetchActivityViewModel::logUpdateError)
        );
    }

    private static void markPaymentUpdated(Boolean aBoolean) throws Exception {
        UmangApplication.B =true;
    }

    private static void logUpdateError(Throwable e) throws Exception {
        LoggerHolder.logger.e("Error in bbps data update payment","Error in BBPS data update");
    }

    /**
     * Counts the stored records with this id and, only when at least one exists, saves the values
     * again with isPaymentDone true. A zero count or a failed check does nothing.
     */
    public void checkPaymentIdExist(String paymentId,String billerdata, String paymentdata,String payment_type,String category_name){
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).checkIfPaymentIdExist(paymentId).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(count -> {
                            if(count>0){
                               savePaymentInfo(paymentId,billerdata,paymentdata,category_name,"fetch",true);
                            }
                        },BbpsBillFetchActivityViewModel::ignoreCheckPaymentError)
        );

    }

    /**
     * Failures of the existence check are dropped without logging.
     */
    private static void ignoreCheckPaymentError(Throwable throwable) throws Exception {

    }
}
