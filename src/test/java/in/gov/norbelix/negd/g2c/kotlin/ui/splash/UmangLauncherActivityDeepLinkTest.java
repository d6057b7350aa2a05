package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 68: a service link on the app's web domain (https://web.norbelix.gov.in/app?dept_id=..&url=..) opens that
 * service in the app for a logged-in user; the same link from an untrusted host opens only the home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class UmangLauncherActivityDeepLinkTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * A user who registered on another phone and logged in on this one with the OTP: the launcher routes links and
     * shortcuts only for a user logged in with an MPIN on the account (a registration on this phone alone does not
     * count).
     */
    static void loggedIn(Application app, String mobile) throws Exception {
        RegisterFragmentTest.registered(app, mobile);
        LoginOtpFragmentTest.freshInstall();
        Screens.nextStarted(LoginOtpFragmentTest.loginWithOtp(app, mobile), HomeDashboardActivity.class);
    }

    /** The screens the launcher opens for the link, the launcher having finished. */
    private static Activity open(Application app, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, UmangLauncherActivity.class);
        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class, view).setup().get();
        waitFor(launcher::isFinishing);
        return launcher;
    }

    @Test
    public void serviceLinkOpensTheServiceAndAnUntrustedOneOnlyTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        loggedIn(app, "9876500068");

        String query = "/app?dept_id=12&dept_name=EPFO&url=" + Uri.encode("https://web.norbelix.gov.in/epfo/");
        Activity launcher = open(app, "https://web.norbelix.gov.in" + query);
        Intent service = Screens.nextStarted(launcher, CommonWebViewActivity.class);
        assertEquals("https://web.norbelix.gov.in/epfo/", service.getStringExtra("service_url"));
        assertEquals("12", service.getStringExtra("service_id"));

        Activity untrusted = open(app, "https://norbelix.gov.in.example.com" + query);
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(untrusted).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() == null ? "" : next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(HomeDashboardActivity.class.getName()));
        assertFalse(started.toString(), started.contains(CommonWebViewActivity.class.getName()));
    }

    /** Job 68: a guest's service link waits for the login; after the MPIN login the service opens over the home. */
    @Test
    public void guestsServiceLinkOpensTheServiceAfterTheMpinLogin() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Next");
        device.steps("tap:Next", "tap:Next", "tap:Get started", "tap:Register here", "type:Mobile Number=9876500168",
                "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP", "tap:Allow", "type:OTP=@otp", "tap:Verify",
                "tap:Don't allow", "type:Enter MPIN=135792", "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage",
                "tap:Logout", "tap:OK", "tap:Don't allow",
                "link:https://web.norbelix.gov.in/app?dept_id=102&dept_name=Passport%20Services&url=@server/web/dept/102",
                "tap:Skip", "tap:profileImage", "tap:Login", "tap:Login with mobile number",
                "type:Mobile Number=9876500168", "type:MPIN=135792");
        device.waitForText("Welcome back, 9876500168");
        device.step("tap:Back");
        device.waitFor(() -> device.top() instanceof CommonWebViewActivity);
        assertEquals("102", device.top().getIntent().getStringExtra("service_id"));
        assertTrue(device.shows("Passport Services"));
    }

    /** Job 68: with the locker linked, each Torvolin link (the app's /torvolin path, the Torvolin host, umang://torvolin) opens the locker's documents. */
    @Test
    public void torvolinLinksOpenTheLockerDocuments() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.waitForText("Next");
        device.steps("tap:Next", "tap:Next", "tap:Get started", "tap:Register here", "type:Mobile Number=9876500368",
                "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP", "tap:Allow", "type:OTP=@otp", "tap:Verify",
                "tap:Don't allow", "type:Enter MPIN=135792", "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage",
                "tap:Logout", "tap:OK", "tap:Don't allow", "tap:profileImage", "tap:Login", "tap:Login with mobile number",
                "type:Mobile Number=9876500368", "type:MPIN=135792");
        device.waitForText("Welcome back, 9876500368");
        device.step("tap:Back");
        device.waitForText("Torvolin");
        device.steps("tap:Torvolin", "wait:5", "tap:Login / Register", "tap:Allow", "wait:5");
        for (String link : new String[] {"https://norbelix.gov.in/torvolin", "https://torvolin.gov.in/", "umang://torvolin"}) {
            device.step("link:" + link);
            device.waitFor(() -> device.top() instanceof TorvolinDocsViewActivity);
            device.step("back");
        }
    }
}
