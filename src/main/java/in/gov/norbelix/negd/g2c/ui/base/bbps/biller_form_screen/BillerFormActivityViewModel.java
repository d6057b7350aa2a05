/*
 * Fetches a single biller definition for the biller form screen and reports the result through the
 * navigator. getBiller builds the request from common BBPS parameters plus a category and billerId
 * key/value list, runs the call on the io scheduler and delivers the response on the ui scheduler.
 * onBillerResponse then picks the matching biller out of the returned list. The navigator must be
 * set before getBiller is called; the activity does this in onCreate.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen;

import androidx.appcompat.app.AppCompatActivity;

import ii.BillerFormNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;

import utils.BbpsParamsHelper;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillerFormActivityViewModel extends BaseViewModel<BillerFormNavigator> {

    public BillerFormActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Request shape: the common parameters plus "deptid" and "parentChildData", where
     * parentChildData is {"reqData": [{"key":"category","val":categoryId},
     * {"key":"billerId","val":billerId}]}.
     */
    public void getBiller(String categoryId, String billerId, AppCompatActivity appCompatActivity) {
        try {
            JSONObject jsonObjectReq, reqData;
            JSONArray dataArr;
            jsonObjectReq = new JSONObject();
            dataArr = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            reqData = BbpsParamsHelper.getBbpsCommonParamsdynBiller(getDataManager(),appCompatActivity);
            try {
                reqData.put("deptid","80");
                jsonObject.put("key", "category");
                jsonObject.put("val", categoryId);
                dataArr.put(jsonObject);
                // A new object is needed here; putting the second key and val into the first
                // object would overwrite the category entry that is already in the array.
                jsonObject = new JSONObject();

                jsonObject.put("key", "billerId");
                jsonObject.put("val", billerId);

                dataArr.put(jsonObject);
                jsonObjectReq.put("reqData", dataArr);

                reqData.put("parentChildData", jsonObjectReq);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getCompositeDisposable().add(getDataManager().getBbpsBillersByCategory(reqData)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> onBillerResponse(billerId,response),
                            throwable -> onBillerError(throwable)));
        }catch (Exception e){
            getNavigator().onError(null);
        }
    }

    /**
     * An absent "pd" key means the call failed, and the "rd" value is passed on as the error
     * message.
     */
    private void onBillerResponse(String billerId, JSONObject jsonObject) throws Exception {
        if(jsonObject.has("pd")) {
            JSONObject pd;
            try {
                // "pd" may be either an array, in which case its first element is used, or a plain
                // object. The array form is tried first.
                pd = jsonObject.getJSONArray("pd").getJSONObject(0);
            }catch (Exception e){
                pd= jsonObject.getJSONObject("pd");
            }
            if (pd.has("billerList")) {
                JSONArray billerArray = pd.getJSONArray("billerList");
                ArrayList<BbpsBillerModel> billers = new ArrayList<>();
                // The list is scanned in order, and the first biller with flow type "BBPS", status
                // "active" and an id equal to the requested one ignoring case is delivered. If
                // none matches, neither callback fires.
                for (int j = 0; j < billerArray.length(); j++) {
                    BbpsBillerModel biller = new BbpsBillerModel(billerArray.getJSONObject(j));
                    if (biller.getFlowType().equalsIgnoreCase("BBPS") && biller.getStatus().equalsIgnoreCase("active")) {
                        if(biller.getId().equalsIgnoreCase(billerId)) {
                            getNavigator().onBillerSuccess(biller);
                            break;
                        }
                    }
                }
            } else {
                getNavigator().onError(null);
            }
        } else {
            getNavigator().onError(jsonObject.getString("rd"));
        }
    }

    /**
     * Every network or parsing failure maps to the generic error message.
     */
    private void onBillerError(Throwable throwable) throws Exception {
        getNavigator().onError(null);
    }
}
