/*
 * Builds the raise-complaint request and sends it as two chained network calls: a token fetch,
 * then the complaint registration that carries that token. The request starts from the common
 * parameters given by BbpsParamsHelper, adds a nested raiseComplaint block, and repeats the
 * transaction number, reason and description as flat keys. The response is read on the UI
 * scheduler and routed to the navigator's onRegisterComplaintSuccess or onError. The subscription
 * is held in the composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import org.json.JSONObject;

import raisecomplaint.RaiseComplaintNavigator;

import schedulers.SchedulerProvider;

import utils.BbpsParamsHelper;

public class BbpsRaiseComplaintViewModel extends BaseViewModel<RaiseComplaintNavigator> {

    public BbpsRaiseComplaintViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void doRaiseComplaint(String transactionId, String description, String reason, AppCompatActivity currentActivity) {
        JSONObject globalParams = new JSONObject();
        JSONObject bbpsParams = new JSONObject();
        try {
            JSONObject fetchParameters = new JSONObject();
            fetchParameters.put("complaintType", "Transaction");
            fetchParameters.put("description", description);
            fetchParameters.put("disposition", reason);
            fetchParameters.put("txnReferenceId", transactionId);
            bbpsParams.put("xchangeId", "501");
            bbpsParams.put("fetchParameters", fetchParameters);
            // Replaces the empty object from above, so all later puts land on the helper's object;
            // if the helper throws, the empty object is what gets sent.
            globalParams = BbpsParamsHelper.getBbpsCommonParamsRaiseComplaint(getDataManager(), currentActivity);
            globalParams.put("raiseComplaint", bbpsParams);
            globalParams.put("deptid", "80");
            globalParams.put("txnNum", transactionId);
            globalParams.put("dispositionVal", reason);
            globalParams.put("descriptionVal", description);
        } catch (Exception e) {
            // the request goes out with whatever parameters were filled in so far
        }
        // The same object is later given the token inside flatMap, so the registration call sends
        // every key set here plus the token.
        JSONObject requestParams = globalParams;

        // fetch a token first, then register the complaint with it
        getCompositeDisposable().add(getDataManager().getBbpsToken(requestParams)
                .flatMap(tokenResponse -> {
                    // The token is read from the access_token field of the first entry in the pd
                    // array; a missing field throws inside flatMap and ends in the error consumer,
                    // which calls onError(null).
                    requestParams.put("token", tokenResponse.getJSONArray("pd").getJSONObject(0).getString("access_token"));
                    return getDataManager().doRegisterComplaint(requestParams);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(registerResponse -> {

            JSONObject registerRespObject;
            try {
                // pd is read first as an array and its first element is used; if that fails, the
                // fallback below reads pd as a single object.
                registerRespObject = registerResponse.getJSONArray("pd").getJSONObject(0);
            } catch (Exception e) {
                // The object fallback is taken only when rs equals "S", compared
                // case-insensitively; any other rs, or no rs at all, gives the generic error.
                if (!registerResponse.optString("rs").equalsIgnoreCase("S")) {
                    getNavigator().onError(null);
                    return;
                }
                registerRespObject = registerResponse.getJSONObject("pd");
            }

            // Success needs a code field whose string value is "200"; only then is its payload
            // passed on.
            if (registerRespObject.has("code")
                    && registerRespObject.getString("code").equalsIgnoreCase("200")) {
                getNavigator().onRegisterComplaintSuccess(registerRespObject.getJSONObject("payload"));
            } else if (registerRespObject.getJSONObject("payload").has("errors")) {
                String errorMessage = registerRespObject.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                getNavigator().onError(errorMessage);
            } else getNavigator().onError(null);
        }, throwable -> getNavigator().onError(null)));
    }
}
