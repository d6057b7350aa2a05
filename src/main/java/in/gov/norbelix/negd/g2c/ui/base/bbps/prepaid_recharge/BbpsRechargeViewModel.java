/*
 * Loads recharge data for a mobile number and reports it to the navigator. getUserInfo builds one
 * JSON parameter object and runs a single chain: a token request, then the circle-list,
 * operator-list and user operator-info requests, each started after the previous response is
 * parsed. All steps share the same parameter object, so the token and department id added after
 * the first response go out with every later request. The circle and operator arrays reach the
 * navigator mid-chain, before the final result, and failures end in onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.BbpsParamsHelper;

import schedulers.SchedulerProvider;

import schedulers.AppSchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONArray;
import org.json.JSONObject;

import recharge.BbpsRechargeNavigator;

import io.reactivex.SingleSource;

public class BbpsRechargeViewModel extends BaseViewModel<BbpsRechargeNavigator> {
    public BbpsRechargeViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getUserInfo(String mobile, AppCompatActivity activity) {
        JSONObject header = new JSONObject();
        JSONObject body = new JSONObject();
        // Any failure while building the params is swallowed, and the chain still runs with
        // whatever header holds at that point.
        try {
            body.put("mobileNo", mobile);
            // Replaces the empty header created above with the common params, then nests the
            // number lookup under getOperatorAndCircleInfo.
            header = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
            header.put("getOperatorAndCircleInfo", body);
        } catch (Exception e) {

        }
        // The effectively-final alias lets the lambdas pass on the same object that getBbpsToken
        // received.
        final JSONObject params = header;
        // Token first, then circle list, operator list and the user's operator info in turn
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(header)
                .flatMap(jsonObject -> requestCircleList(params, (JSONObject) jsonObject))
                .flatMap(jsonObject -> requestOperatorList(params, (JSONObject) jsonObject))
                .flatMap(jsonObject -> requestUserOperatorInfo(params, (JSONObject) jsonObject))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe((response) -> handleUserInfo((JSONObject) response),
                        (throwable) -> handleUserInfoError((Throwable) throwable)));

    }

    private SingleSource<JSONObject> requestCircleList(JSONObject headers, JSONObject tokenResponse) throws Exception {
        // The token is access_token from the first element of the pd array; a missing key or
        // element throws, and the chain ends in handleUserInfoError.
        String token = tokenResponse.getJSONArray("pd").getJSONObject(0).getString("access_token");
        // Changes the shared params object, so the operator-list and user-info requests also carry
        // the token and deptid.
        headers.put("token", token);
        headers.put("deptid", "80");
        return ((AppDataManager) getDataManager()).doGetCirleList(headers);
    }

    private SingleSource<JSONObject> requestOperatorList(JSONObject headers, JSONObject circleResponse) throws Exception {
        JSONArray circleArray = circleResponse.getJSONArray("pd").getJSONObject(0).getJSONObject("payload").getJSONArray("circlesInfo");
        // Handed over before the operator request starts, so the circle lists are filled before
        // onGetUserOperatorInfo searches them.
        getNavigator().onGetCircleList(circleArray);
        return ((AppDataManager) getDataManager()).doGetOperatorList(headers);
    }

    private SingleSource<JSONObject> requestUserOperatorInfo(JSONObject headers, JSONObject operatorResponse) throws Exception {
        JSONArray operatorArray = operatorResponse.getJSONArray("pd").getJSONObject(0).getJSONObject("payload").getJSONArray("operatorsInfo");
        getNavigator().onGetOperatorList(operatorArray);
        return ((AppDataManager) getDataManager()).doGetUserOperatorInfo(headers);
    }

    private void handleUserInfo(JSONObject response) throws Exception {
        JSONObject userInfo;
        try {
            // pd may be an array, whose first element is used, or a single object; the array form
            // is tried first.
            userInfo = response.getJSONArray("pd").getJSONObject(0);
        } catch (Exception e) {
            userInfo = response.getJSONObject("pd");
        }
        // Success requires the code "200", compared as a string ignoring case. Otherwise the first
        // error's reason is shown when the payload has an errors array, and a null message is sent
        // when it doesn't.
        if (userInfo.has("code") && userInfo.getString("code").equalsIgnoreCase("200")) {
            getNavigator().onGetUserOperatorInfo(userInfo.getJSONObject("payload"));
        } else {
            if (userInfo.optJSONObject("payload") != null && userInfo.getJSONObject("payload").has("errors")) {
                JSONArray errorArray = userInfo.getJSONObject("payload").getJSONArray("errors");
                String message = errorArray.getJSONObject(0).getString("reason");
                getNavigator().onError(message);
            } else {
                getNavigator().onError(null);
            }

        }


    }

    private void handleUserInfoError(Throwable response) throws Exception {
        // Any failure in the chain, including token or parsing errors in the flatMap steps, sends
        // a null message, so the screen shows its generic text.
        getNavigator().onError(null);
    }

}
