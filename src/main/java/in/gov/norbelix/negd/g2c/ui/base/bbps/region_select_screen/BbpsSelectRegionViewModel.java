/*
 * Loads the list of billing regions for the region selection screen. It first gets an access
 * token, then sends it with the shared BBPS request parameters to the region request. The result
 * goes back through the navigator, which gets either the region array or an error text (null when
 * the server sends no reason).
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import regionselect.BbpsSelectRegionNavigator;

public class BbpsSelectRegionViewModel extends BaseViewModel<BbpsSelectRegionNavigator> {

    public BbpsSelectRegionViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getAllRegion(AppCompatActivity activity) {
        JSONObject jsonObject = new JSONObject();
        jsonObject = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
        // The lambda below needs an effectively final variable, and jsonObject was assigned twice,
        // so this copy is what the lambda captures and changes.
        JSONObject finalPramObject = jsonObject;
        // flatMap chains the two calls, so the region request runs only after the token response
        // arrives. It reuses the same parameter object, now with "token" and "deptid" added.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(jsonObject).flatMap(response -> {
            finalPramObject.put("token", response.getJSONArray("pd").getJSONObject(0).getString("access_token"));
            finalPramObject.put("deptid", "80");
            return ((AppDataManager) getDataManager()).doGetBbpsRegio(finalPramObject);
        }).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> {
            // "pd" may be an array, whose first element is used, or a single object. When
            // getJSONArray fails, the catch reads it as an object.
            JSONObject pdObj = null;
            try {
                pdObj = response.getJSONArray("pd").getJSONObject(0);
            } catch (Exception e) {
                pdObj = response.getJSONObject("pd");
            }
            // Only the code string "200" (in any case) counts as success. A missing "code" takes
            // the error branch.
            if (pdObj.has("code") && pdObj.getString("code").equalsIgnoreCase("200")) {
                getNavigator().onRegionSuccess(pdObj.getJSONObject("payload").getJSONArray("regions"));
            } else {
                String msg = null;
                // The first entry of payload.errors gives the message. Without "errors", the
                // navigator gets null.
                if (pdObj.getJSONObject("payload").has("errors")) {
                    msg = pdObj.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                    getNavigator().onError(msg);
                } else {
                    getNavigator().onError(null);
                }
            }
        }, throwable -> {
            getNavigator().onError(null);
        }));
    }
}
