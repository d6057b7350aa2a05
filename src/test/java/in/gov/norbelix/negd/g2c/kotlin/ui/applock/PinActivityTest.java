package in.gov.norbelix.negd.g2c.kotlin.ui.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.VerifyMpinFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 9: with the MPIN lock on, reopening the app asks for the MPIN; a wrong one is refused, the right one opens home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class PinActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void appOpensBehindTheMpinLock() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500009", "135792"));
        device.steps(VerifyMpinFragmentTest.mpinLock("135792"));
        device.steps("back", "back", "back"); // the lock screen, the side menu, then out of the app
        assertEquals(null, device.top());
        device.step("launch");
        device.waitFor(() -> device.top() instanceof PinActivity);
        device.step("type:Enter MPIN=135790");
        device.waitFor(() -> "Incorrect MPIN".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(device.top() instanceof PinActivity);
        device.step("type:Enter MPIN=135792");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
    }
}
