package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 7: a registered user signs in on the NSSO portal, whose link /nsso?data=JWT logs the app in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class UmangLauncherActivityNssoTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A fresh install where the number registered and then logged out, on the guest home. */
    static Device loggedOut(String mobile) throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(mobile, "135792"));
        return device.steps(SideMenuFragmentTest.LOGOUT);
    }

    @Test
    public void nssoLinkLogsTheUserIn() throws Exception {
        Device device = loggedOut("9876500007");
        device.step("link:@server/nsso/web/login?mno=9876500007");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity
                && "true".equals(RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false")));
        assertEquals("9876500007", RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
    }

    /** The token is checked on the phone: a link whose token was altered opens the guest home, nobody logged in. */
    @Test
    public void alteredNssoLinkDoesNotLogIn() throws Exception {
        Device device = loggedOut("9876500017");
        HttpURLConnection portal = (HttpURLConnection) new URL(System.getProperty("umang.server")
                + "nsso/web/login?mno=9876500017").openConnection();
        portal.setInstanceFollowRedirects(false);
        String genuine = portal.getHeaderField("Location");
        device.step("link:" + genuine.substring(0, genuine.length() - 2) + (genuine.endsWith("AA") ? "BB" : "AA"));
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        assertTrue(RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }
}
