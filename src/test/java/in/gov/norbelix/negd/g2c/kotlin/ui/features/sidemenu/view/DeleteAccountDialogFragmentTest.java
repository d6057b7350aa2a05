package in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 18: a user deletes the account from the settings; the server confirms it, and the app is back to the guest home, logged out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class DeleteAccountDialogFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userDeletesTheAccountFromSettings() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500018", "135792"));
        device.steps("tap:profileImage", "tap:Settings", "tap:Delete Account");
        device.waitForText("Do you want to delete your account? This cannot be undone.");
        device.step("tap:Yes");
        device.waitForText("Your account has been deactivated.");
        device.step("tap:OK");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }
}
