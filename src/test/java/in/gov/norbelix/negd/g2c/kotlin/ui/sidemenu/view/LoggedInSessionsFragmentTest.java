package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 17: a logged-in user lists the logged-in sessions in the settings and ends the one listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class LoggedInSessionsFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The session listed is this phone's; ending it ends it on the server and logs the app out to the guest home. */
    @Test
    public void userEndsTheListedSession() throws Exception {
        Device device = new Device(1000);
        String token = SideMenuFragmentTest.registered(device, "9876500017");
        device.steps("tap:profileImage", "tap:Settings", "tap:Logged-in Sessions");
        device.waitForText("Current session");
        assertTrue(device.shows("IP address: 127.0.0.1"));
        device.step("tap:End session");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity
                && "false".equals(RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false")));
        assertEquals("the server still knows the session", 403, SideMenuFragmentTest.refreshSession(token));
    }
}
