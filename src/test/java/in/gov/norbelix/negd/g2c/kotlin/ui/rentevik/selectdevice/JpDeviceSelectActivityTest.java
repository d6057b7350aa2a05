package in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.EpfoHost;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.railwayofflinetickets.RailwayOfflineTicketsActivityTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 61: the life certificate page (the "RenteVik" bridge) asks for a biometric device; the user picks one of the
 * server's RD devices, its details show its RD service (installed here: a stand-in package) and close their loading
 * dialog once its version is checked, Next returns to the page,
 * whose success callback gets "Y".
 */
@RunWith(RobolectricTestRunner.class)
public class JpDeviceSelectActivityTest {

    /**
     * The job's line: the Passport Services page asks for a biometric device, the user picks Mantra MFS100; its RD
     * service app is not on the device, and tapping it opens the app's store page outside the app.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedDeviceWithoutItsRdServiceOpensTheStorePage() throws Exception {
        TestServer.start();
        Device device = new Device(1000).launch();
        device.steps(RailwayOfflineTicketsActivityTest.DEPARTMENT_PAGE);
        device.steps("js:RenteVik.startBiometricSelectionScreen(\"rdOk\",\"rdFail\")");
        device.waitForText("Mantra MFS100");
        assertTrue(device.describe(), device.shows("Select your biometric device") && device.shows("Morpho MSO 1300"));

        device.steps("tap:Mantra MFS100");
        device.waitForText("Mantra RD Service");
        assertTrue(device.describe(), device.top() instanceof DeviceDetailsActivity && device.shows("Not installed. Tap to install"));
        device.steps("tap:Mantra RD Service");
        Intent store = device.startedOutside().get(device.startedOutside().size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mantra.rdservice", store.getDataString());
    }

    @Test
    public void pickedDeviceWithItsRdServiceReturnsToThePage() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        HomeDashboardActivityTest.guestHomeIntent(); // the app started: the launcher fetched the session keys
        PackageInfo rdService = new PackageInfo();
        rdService.packageName = "com.mantra.rdservice";
        rdService.versionName = "1.0.8";
        shadowOf(app.getPackageManager()).installPackage(rdService);

        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "478").putExtra("service_name", "Jeevan Pramaan")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/478").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebView view = webView(web.getWindow().getDecorView());
        ((EpfoHost) shadowOf(view).getJavascriptInterface("RenteVik")).startBiometricSelectionScreen("rdOk", "rdFail");

        Intent selectIntent = Screens.nextStarted(web, JpDeviceSelectActivity.class);
        JpDeviceSelectActivity select = Robolectric.buildActivity(JpDeviceSelectActivity.class, selectIntent).setup().get();
        RecyclerView list = select.getViewDataBinding().recyclerView;
        try {
            waitFor(() -> list.getAdapter().getItemCount() > 0); // the server's devices
        } catch (AssertionError e) {
            throw new AssertionError("no devices; shown: " + Screens.texts(select.getWindow().getDecorView()), e);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(0).performClick(); // Mantra MFS100

        Intent detailsIntent = Screens.nextStarted(select, DeviceDetailsActivity.class);
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, detailsIntent).setup().get();
        details.getViewDataBinding().executePendingBindings(); // the screen's first frame
        assertTrue(String.valueOf(Screens.texts(details.getWindow().getDecorView())),
                Screens.texts(details.getWindow().getDecorView()).contains("Mantra RD Service"));
        // the RD service's version check is done: the screen's loading dialog closes before the user goes on
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        details.getViewModel().nextBtnClick(); // what the screen's Next button runs
        assertTrue(details.isFinishing());

        ShadowActivity detailsShadow = shadowOf(details);
        shadowOf(select).receiveResult(detailsIntent, detailsShadow.getResultCode(), detailsShadow.getResultIntent());
        waitFor(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(web).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        waitFor(() -> shadowOf(view).getLastEvaluatedJavascript() != null);
        assertEquals("rdOk(\"Y\")", shadowOf(view).getLastEvaluatedJavascript());
    }
}
