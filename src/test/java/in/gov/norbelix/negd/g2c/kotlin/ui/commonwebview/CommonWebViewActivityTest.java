package in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 30: a department found by search opens its page from the server in the web view, and the page's bridge calls are answered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class CommonWebViewActivityTest {

    /** The guest's steps from the launcher to the search results for "passport". */
    public static final String[] SEARCH_PASSPORT = {"tap:Skip", "tap:Allow", "tap:Search",
        "type:Search services, departments and schemes=passport", "enter"};

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The web view the screen loads its pages in: the one carrying the app's "Common" bridge. */
    public static WebView pageView(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getJavascriptInterface("Common") != null) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView f = pageView(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The address the department page's web view on screen last loaded. */
    public static String loaded(Device device) {
        return shadowOf(pageView(device.top().getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void departmentPageOpensAndItsBridgeCallIsAnswered() throws Exception {
        String server = System.getProperty("umang.server");
        Device device = new Device(1000).launch();
        device.steps(SEARCH_PASSPORT);
        device.steps("tap:Departments", "tap:Passport Services", "tap:Continue");
        // first the portal's browser check, carrying the department's page; its script tells the app the browser can
        assertEquals(server + "not_supported/not-supported.html?url=" + android.net.Uri.encode(server + "web/dept/102"), loaded(device));
        device.steps("js:Common.checkBrowserSupported(true)", "back", "tap:Passport Services", "tap:Continue");
        assertEquals(server + "web/dept/102", loaded(device));
        assertTrue(device.shows("Passport Services"));

        device.steps("js:Common.openDatePicker(\"{\\\"setDate\\\":\\\"\\\",\\\"minDate\\\":\\\"01-01-2000\\\","
                + "\\\"setCurrentMax\\\":\\\"YES\\\",\\\"maxDate\\\":\\\"\\\"}\",\"onDate\")");
        device.waitForText("Select Date");
        device.step("tap:OK");
        String answer = shadowOf(pageView(device.top().getWindow().getDecorView())).getLastEvaluatedJavascript();
        // the picked day goes back to the page's callback as the page asked for it
        assertTrue(answer, answer.startsWith("onDate(") && answer.contains("status\\\":\\\"s")
                && answer.matches(".*date.*\\d\\d-\\d\\d-\\d{4}.*"));
    }
}
