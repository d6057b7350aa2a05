/*
 * Holds and fetches the plan list for a single pack-type tab. getPlansDetails gets a token, adds
 * it to a request holding the operator, circle and pack type, and asks for that pack's plans. It
 * reports the plans or an error to the navigator. addPlans and setData keep a list in an
 * observable list and in live data for the UI to observe.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.plan_fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

import ti.PlanFragmentNavigator;

public class PlanFragmentViewModel extends BaseViewModel<PlanFragmentNavigator> {
    /**
     * Bound list whose whole content is replaced by addPlans.
     */
    public final ObservableList<JSONObject> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<JSONObject>> mListMutableLiveData = new MutableLiveData<>();

    public PlanFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addPlans(List<JSONObject> plans) {
        // Clearing first means a repeated call replaces the list instead of appending, so the same
        // plans never show twice.
        observableArrayList.clear();
        observableArrayList.addAll(plans);
    }

    public void setData(List<JSONObject> offersList) {
        // LiveData's setValue must run on the main thread and throws when called from any other
        // thread.
        mListMutableLiveData.setValue(offersList);
    }

    public MutableLiveData<List<JSONObject>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<JSONObject> getObservableArrayList() {
        return observableArrayList;
    }

    public void getPlansDetails(String operatorId, String circleId, String planTypeId, AppCompatActivity activity) {
        JSONObject params = new JSONObject();
        JSONObject mobilePlans = new JSONObject();
        try {
            params = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);
            mobilePlans.put("circleId", circleId);
            mobilePlans.put("operatorId", operatorId);
            mobilePlans.put("packType", planTypeId);
            params.put("getMobilePlans", mobilePlans);
        } catch (Exception ignored) { }
        // Kept effectively final for the lambdas; the token is written into it after the token
        // call returns, so the plan request carries it.
        JSONObject finalParams = params;
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(params).flatMap(val -> {
            // A token reply without a pd array or access_token makes the chain fail, which ends in
            // onError(null).
            JSONObject obj = val.getJSONArray("pd").getJSONObject(0);
            finalParams.put("token", obj.getString("access_token"));

            return ((AppDataManager) getDataManager()).doGetOperatorPackInfo(finalParams);

        }).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(val -> {
            JSONObject obj;
            // "pd" may come either as an array or as a single object
            try {
                obj = val.getJSONArray("pd").getJSONObject(0);
            } catch (Exception ee) {
                obj = val.getJSONObject("pd");
            }

            // Example: pd [{"code":"200","payload":{"plansInfo":[...]}}] calls onPlanSuccess with
            // that array, while a 200 reply without plansInfo calls nothing.
            if (obj.has("code") && obj.getString("code").equalsIgnoreCase("200")) {
                if (obj.getJSONObject("payload").has("plansInfo")) {
                    getNavigator().onPlanSuccess(obj.getJSONObject("payload").getJSONArray("plansInfo"));
                }
            } else if (obj.getJSONObject("payload").has("errors")) {
                String errorMsg = obj.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                getNavigator().onError(errorMsg);
            } else {
                getNavigator().onError(null);
            }
        }, error -> {
            // Errors raised anywhere in the chain, including those from the reply handling above,
            // arrive here without a message.
            getNavigator().onError(null);
        }));
    }
}
