package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner;

import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivityTest.analyzer;
import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivityTest.frame;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.download.WebViewBridge;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.Code128Writer;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 58 for a page: a department page asks the "Common" bridge for a barcode scan (scanBarcode); the scanner reads the
 * code from a camera frame and hands it back instead of showing it, and the page's callback gets the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityBarcodeTest {

    @Test
    public void pageAskingForABarcodeGetsTheScannedCode() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "101").putExtra("service_name", "Ration card")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/101").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebViewBridge common = (WebViewBridge) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("Common");

        common.scanBarcode("onBarcodeScanned");
        Intent open = Screens.nextStarted(web, ScannerActivity.class);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, open).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        scanner.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED}, 0);
        Field analysisField = ScannerActivity.class.getDeclaredField("imageAnalysis");
        analysisField.setAccessible(true);
        waitFor(() -> scanner.getCameraProvider() != null && analyzer(analysisField) != null);

        analyzer(analysisField).analyze(frame(new Code128Writer().encode("RC-2210-58", BarcodeFormat.CODE_128, 360, 120)));
        waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("RC-2210-58", result.getStringExtra("scanResult"));

        shadowOf(web).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("onBarcodeScanned(\"RC-2210-58\")",
                shadowOf(webView(web.getWindow().getDecorView())).getLastEvaluatedJavascript());
    }
}
