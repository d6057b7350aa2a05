package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.Console;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateViewModel;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_pensioner_details_screen.RenteVikPensionerDetailsViewModel;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.JpGenerateCertificateNavigator;
import ql.RenteVikPensionerDetailsNavigator;

/**
 * Job 76: a pensioner asks for the OTP, enters the one the SMS brought, and gets a life certificate, shown on the
 * success screen. The two screens before it are not in the build yet, so their view models are driven as they do.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeCertificateTest extends JavaScreens {

    @Test
    public void otpThenCertificateShowsThePramaanId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponent.get(app);
        AtomicReference<Object> step = new AtomicReference<>();
        JPGenerateCertificateViewModel otp = new JPGenerateCertificateViewModel(component.dataManager(), component.schedulerProvider());
        otp.setContext(app);
        // The view model holds its navigator weakly, as it would hold its screen: keep it here.
        JpGenerateCertificateNavigator otpScreen = new JpGenerateCertificateNavigator() {
            @Override public void onError(String message) { step.set("error " + message); }
            @Override public void onGetJPOtp(JSONObject response) { step.set(response); }
            @Override public void onValidateOtp(JSONObject responseData) { step.set(responseData); }
        };
        otp.setNavigator(otpScreen);
        JSONObject sent;
        try (Console console = new Console()) {
            otp.genrateJpOtp(new JSONObject(), "9876543210", "123412341234", app);
            waitFor(() -> step.get() != null);
            sent = (JSONObject) step.getAndSet(null);
            otp.validateJpOtp(sent, console.lastOtp("life certificate"));
        }
        waitFor(() -> step.get() != null);
        JSONObject verified = (JSONObject) step.getAndSet(null);
        assertEquals("verified", verified.getString("status"));

        RenteVikPensionerDetailsViewModel details = new RenteVikPensionerDetailsViewModel(component.dataManager(), component.schedulerProvider());
        details.setContext(app);
        RenteVikPensionerDetailsNavigator detailsScreen = new RenteVikPensionerDetailsNavigator() {
            @Override public void onGetPensionerTypes(JSONArray jsonArray) { }
            @Override public void onError(String message) { step.set("error " + message); }
            @Override public void onGenrateJPCertificate(JSONObject jsonObject) { step.set(jsonObject); }
            @Override public void onGetDistributedAgencies(JSONArray jsonArray, JSONObject jsonObject) { }
            @Override public void onGetSanctionAuthorities(JSONArray jsonArray) { }
            @Override public void onGetBankNames(JSONArray jsonArray) { }
        };
        details.setNavigator(detailsScreen);
        details.generateCertificate(new JSONObject().put("sessiontkn", verified.getString("session_token"))
                .put("resident", "Ram Lal").put("ppo", "PPO123456").put("categorycode", "C").put("deptid", "478"));
        waitFor(() -> step.get() != null);
        JSONObject certificate = (JSONObject) step.get();

        // The intent RenteVikPesionerDetailsActivity.onGenrateJPCertificate opens the success screen with.
        Intent success = new Intent(app, JPSuccessActivity.class)
                .putExtra("resident_name", certificate.optString("resident_name"))
                .putExtra("register_date", certificate.optString("register_date"))
                .putExtra("transaction_id", certificate.optString("transaction_id"))
                .putExtra("jp_img", "data:image/bmp;base64," + certificate.optString("photo"));
        try (ActivityController<JPSuccessActivity> controller = Robolectric.buildActivity(JPSuccessActivity.class, success).setup()) {
            JPSuccessActivity screen = controller.get();
            String pramaanId = screen.jpSuccessBinding.n.getText().toString();
            assertTrue(pramaanId, pramaanId.startsWith("JPC"));
            assertTrue(screen.jpSuccessBinding.o.getText().toString().endsWith("with Pramaan ID " + pramaanId));
        }
    }

    @Test
    public void wrongOtpIsRefusedWithTheServersMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = AppComponent.get(app);
        AtomicReference<Object> step = new AtomicReference<>();
        JpGenerateCertificateNavigator otpScreen = new JpGenerateCertificateNavigator() {
            @Override public void onError(String message) { step.set("error " + message); }
            @Override public void onGetJPOtp(JSONObject response) { step.set(response); }
            @Override public void onValidateOtp(JSONObject responseData) { step.set(responseData); }
        };
        JPGenerateCertificateViewModel otp = new JPGenerateCertificateViewModel(component.dataManager(), component.schedulerProvider());
        otp.setContext(app);
        otp.setNavigator(otpScreen);
        otp.genrateJpOtp(new JSONObject(), "9876543210", "123412341234", app);
        waitFor(() -> step.get() != null);
        otp.validateJpOtp((JSONObject) step.getAndSet(null), "000000x");
        waitFor(() -> step.get() != null);
        assertEquals("error The OTP is not correct.", step.get());
    }
}
