package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import recharge.BbpsRechargeNavigator;

/**
 * Job 72: for the mobile number entered, the recharge screen's view model brings the circles and operators BBPS
 * knows and the number's own operator and circle. (The screen itself does not open yet: see the report.)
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
        }
        assertEquals(List.of("Metro Mobile", "Bharat Telecom", "Sky Mobile"), operators);
        assertEquals(List.of("Maharashtra", "Mumbai", "Delhi NCR", "Karnataka", "Tamil Nadu"), circles);
        JSONObject mine = (JSONObject) result.get();
        assertEquals("MM", mine.getString("operatorCode"));
        assertEquals("4", mine.getString("circleRefID"));
    }

    static void names(JSONArray list, String key, List<String> into) {
        for (int i = 0; i < list.length(); i++) {
            into.add(list.optJSONObject(i).optString(key));
        }
    }
}
