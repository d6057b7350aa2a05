package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans.PrepaidPlansViewModel;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import recharge.BbpsRechargeNavigator;
import si.VerifyMpinNavigator;

/**
 * Job 72: for the mobile number entered, the recharge screen's view model brings the circles and operators BBPS
 * knows and the number's own operator and circle; the plans screen's view model lists that operator's plans by pack
 * type. (The screens themselves do not open yet: see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsRechargeViewModelTest extends JavaScreens {

    @Test
    public void numberGetsItsOperatorAndCircleFromTheLists() throws Exception {
        List<String> operators = new ArrayList<>();
        List<String> circles = new ArrayList<>();
        AtomicReference<Object> result = new AtomicReference<>();
        BbpsRechargeNavigator screen = new BbpsRechargeNavigator() {
            @Override public void onGetCircleList(JSONArray list) { names(list, "circleName", circles); }
            @Override public void onGetOperatorList(JSONArray list) { names(list, "operatorName", operators); }
            @Override public void onGetUserOperatorInfo(JSONObject userInfo) { result.set(userInfo); }
            @Override public void onError(String message) { result.set("error " + message); }
        };
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            BbpsRechargeViewModel viewModel = new BbpsRechargeViewModel((AppDataManager) component.dataManager(), component.schedulerProvider());
            viewModel.setNavigator(screen);
            viewModel.getUserInfo("9812345678", host.get());
            waitFor(() -> result.get() != null);
            Reference.reachabilityFence(screen);
        }
        assertEquals(List.of("Metro Mobile", "Bharat Telecom", "Sky Mobile"), operators);
        assertEquals(List.of("Maharashtra", "Mumbai", "Delhi NCR", "Karnataka", "Tamil Nadu"), circles);
        JSONObject mine = (JSONObject) result.get();
        assertEquals("MM", mine.getString("operatorCode"));
        assertEquals("4", mine.getString("circleRefID"));
    }

    @Test
    public void operatorPlansAreListedByPackType() throws Exception {
        Map<String, List<String>> plans = new TreeMap<>();
        AtomicReference<String> error = new AtomicReference<>();
        try (ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppComponent component = AppComponent.get(host.get());
            PrepaidPlansViewModel viewModel = new PrepaidPlansViewModel(component.dataManager(), component.schedulerProvider());
            VerifyMpinNavigator screen = new VerifyMpinNavigator() {
                @Override public void onError(String message) { error.set("error " + message); }
                @Override public void onPacksList(JSONArray packs) {
                    // as PrepaidPlansActivity does: one plans request per pack type, for the number's operator and circle
                    for (int i = 0; i < packs.length(); i++) {
                        JSONObject pack = packs.optJSONObject(i);
                        viewModel.getPlansDetails("MM", "4", pack.optString("planTypeId"), pack.optString("planName"), host.get());
                    }
                }
                @Override public void onPlanSuccess(JSONArray list, String planName, String planTypeId) {
                    List<String> ids = new ArrayList<>();
                    names(list, "planId", ids);
                    plans.put(planName, ids);
                }
            };
            viewModel.setNavigator(screen);
            viewModel.getPlans(host.get());
            waitFor(() -> error.get() != null || plans.size() == 3);
            Reference.reachabilityFence(screen); // the view model holds its navigator weakly, as a screen would be held
        }
        assertEquals(null, error.get());
        assertEquals(List.of("D19", "D98"), plans.get("Data"));
        assertEquals(List.of("T100"), plans.get("Talktime"));
        assertEquals(List.of("U199", "U479", "U719"), plans.get("Unlimited"));
    }

    static void names(JSONArray list, String key, List<String> into) {
        for (int i = 0; i < list.length(); i++) {
            into.add(list.optJSONObject(i).optString(key));
        }
    }
}
