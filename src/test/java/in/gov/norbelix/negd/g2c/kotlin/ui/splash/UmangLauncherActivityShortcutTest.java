package in.gov.norbelix.negd.g2c.kotlin.ui.splash;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 67: a logged-in user's home publishes the app shortcuts; each, tapped on the launcher, opens its screen over the home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class UmangLauncherActivityShortcutTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void eachShortcutOpensItsScreen() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500067", "135792"));
        device.steps("tap:profileImage", "tap:Logout", "tap:OK", "tap:Don't allow", "tap:profileImage", "tap:Login",
                "tap:Login with mobile number", "tap:Login with OTP", "type:Mobile Number=9876500067", "tap:Login",
                "type:OTP=@otp", "tap:Verify", "back");

        device.steps("shortcut:My profile");
        device.waitFor(() -> device.top() instanceof ProfileActivity);
        device.steps("back");
        assertTrue(device.top() instanceof HomeDashboardActivity); // the profile opened over the home

        device.steps("back", "shortcut:Applications");
        device.waitFor(() -> device.top() instanceof ApplicationListActivity);
        device.steps("back", "back", "shortcut:Search");
        device.waitFor(() -> device.top() instanceof GlobalSearchActivity);
        device.steps("back", "back", "shortcut:Favourite services");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
    }
}
