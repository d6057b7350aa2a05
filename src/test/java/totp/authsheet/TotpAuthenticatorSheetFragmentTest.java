package totp.authsheet;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static in.gov.norbelix.negd.g2c.testing.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import app.download.WebViewBridge;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;
import xf.UserProfileStore;

/**
 * Job 60: a department page asks for the authenticator (the "Common" bridge's showTotpAuthenticator); the sheet shows
 * the RFC 6238 code of the user's stored secret for this minute, and "use" hands the code to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class TotpAuthenticatorSheetFragmentTest {
    // RFC 4226's test secret "12345678901234567890", Base32-encoded.
    private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    public void pageGetsTheCodeOfTheStoredSecret() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        // The profile login keeps (encrypted, on the device) carries the user's authenticator secret.
        new UserProfileStore(RepositoryProvider.INSTANCE.provideStorageRepository(app)).saveGeneralPdData(
                new Gson().fromJson("{\"uid\":\"u60\",\"mno\":\"9876500060\",\"totp_secret\":\"" + SECRET + "\"}", GeneralPdData.class));

        Intent page = new Intent(app, CommonWebViewActivity.class)
                .putExtra("cwb_intent_from", "cwb_from_service_department")
                .putExtra("service_id", "101").putExtra("service_name", "EPFO")
                .putExtra("service_url", System.getProperty("umang.server") + "dept/101").putExtra("service_language", "en");
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
        WebView view = webView(web.getWindow().getDecorView());
        ((WebViewBridge) shadowOf(view).getJavascriptInterface("Common")).showTotpAuthenticator("useCode");

        waitFor(() -> sheet(web) != null && sheet(web).getViewDataBinding().messageText.length() == 6);
        String shown = sheet(web).getViewDataBinding().messageText.getText().toString();
        long minute = System.currentTimeMillis() / 60000;
        List<String> codes = Arrays.asList(hotp(minute), hotp(minute - 1));
        assertTrue(shown + " not in " + codes, codes.contains(shown));

        sheet(web).getViewDataBinding().executePendingBindings(); // the sheet's first frame (Robolectric does not draw the dialog)
        sheet(web).getViewDataBinding().actionButton.performClick();
        waitFor(() -> sheet(web) == null);
        assertEquals("useCode(\"" + shown + "\")", shadowOf(view).getLastEvaluatedJavascript());
    }

    private static TotpAuthenticatorSheetFragment sheet(CommonWebViewActivity web) {
        return (TotpAuthenticatorSheetFragment) web.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment");
    }

    /** RFC 4226 HOTP of the test secret at the counter (RFC 6238: the counter is the time step), six digits. */
    private static String hotp(long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("12345678901234567890".getBytes("US-ASCII"), "HmacSHA1"));
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format("%06d", binary % 1_000_000);
    }
}
