/*
 * Fetches prepaid pack types, and the plans of one pack type, from the bill payment service and
 * reports the results to the navigator. Each request first obtains an access token using the
 * common parameters. It then writes the token and a department id into the same parameter object
 * and makes the real call. Network work runs on the io scheduler and results are handled on the ui
 * scheduler, and every subscription goes into the shared composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import si.VerifyMpinNavigator;

public class PrepaidPlansViewModel extends BaseViewModel<VerifyMpinNavigator> {
    public PrepaidPlansViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void getPlans(AppCompatActivity activity) {
        JSONObject params = new JSONObject();
        try {
            // If the common parameters cannot be built, the empty object is sent as it is.
            params = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
        } catch (Exception ignored) { }
        // The lambdas need an effectively final reference because params is reassigned above; both
        // stages use this one object, so the token added below goes out with the pack list call.
        JSONObject finalParams = params;
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(params).flatMap(val -> {
            // Only the first element of the token reply's pd array is read; if that array or
            // access_token is missing, the chain fails and ends in onError(null).
            JSONObject obj = val.getJSONArray("pd").getJSONObject(0);
            finalParams.put("token", obj.getString("access_token"));
            finalParams.put("deptid", "80");

            return ((AppDataManager) getDataManager()).doGetOpertorPackList(finalParams);

        }).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(val -> {
            JSONObject obj;
            // "pd" may come either as an array or as a single object
            try {
                obj = val.getJSONArray("pd").getJSONObject(0);
            } catch (Exception ee) {
                obj = val.getJSONObject("pd");
            }

            // Example: for pd {"code":"500","payload":{"errors":[{"reason":"X"}]}}, the array read
            // fails, the object is used instead, the code check fails and the navigator gets "X".
            // With no payload or no errors list, it gets null and shows a generic message.
            if (obj.has("code") && obj.getString("code").equalsIgnoreCase("200")) {
                getNavigator().onPacksList(obj.getJSONObject("payload").getJSONArray("packsInfo"));
            } else if (obj.optJSONObject("payload") != null && obj.getJSONObject("payload").has("errors")) {
                String errorMsg = obj.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                getNavigator().onError(errorMsg);
            } else {
                getNavigator().onError(null);
            }
        }, error -> {
            // Errors raised anywhere in the chain end here without a message.
            getNavigator().onError(null);
        }));
    }



    /**
     * Called once for each pack type. planName is not sent; it is handed back with the result so
     * the activity can label the tab.
     */
    public void getPlansDetails(String operatorId, String circleId, String planTypeId, String planName, AppCompatActivity activity) {
        JSONObject params = new JSONObject();
        JSONObject mobilePlans = new JSONObject();
        try {
            params = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
            mobilePlans.put("circleId", circleId);
            mobilePlans.put("operatorId", operatorId);
            mobilePlans.put("packType", planTypeId);
            params.put("getMobilePlans", mobilePlans);
        } catch (Exception ignored) { }
        JSONObject finalParams = params;
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(params).flatMap(val -> {
            JSONObject obj = val.getJSONArray("pd").getJSONObject(0);
            finalParams.put("token", obj.getString("access_token"));
            finalParams.put("deptid", "80");

            return ((AppDataManager) getDataManager()).doGetOperatorPackInfo(finalParams);

        }).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(val -> {
            JSONObject obj;
            // "pd" may come either as an array or as a single object
            try {
                obj = val.getJSONArray("pd").getJSONObject(0);
            } catch (Exception ee) {
                obj = val.getJSONObject("pd");
            }

            // Only a 200 reply that carries plansInfo produces a callback; any other reply
            // produces neither a tab nor an error.
            if (obj.has("code") && obj.getString("code").equalsIgnoreCase("200")) {
                if (obj.getJSONObject("payload").has("plansInfo")) {
                    getNavigator().onPlanSuccess(obj.getJSONObject("payload").getJSONArray("plansInfo"), planName, planTypeId);
                }
            }
        }, error -> {
            getNavigator().onError(null);
        }));
    }
}
