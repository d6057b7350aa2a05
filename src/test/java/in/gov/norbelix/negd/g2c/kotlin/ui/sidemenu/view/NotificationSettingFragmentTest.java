package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 46: from the side menu's settings a user keeps only transaction notifications, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class NotificationSettingFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userKeepsOnlyTransactionNotifications() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Next");
        device.steps("tap:Next", "tap:Next", "tap:Get started", "tap:Register here",
                "type:Mobile Number=9876500046", "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP",
                "tap:Allow", "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792",
                "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage", "tap:Settings", "tap:Notifications");
        device.waitForText("Receive notifications");
        assertTrue("the stored choice from the server", device.shows("All"));
        device.steps("tap:Receive notifications", "tap:Transactions");
        device.waitForText("Transactions only"); // the server took the choice
        device.steps("back", "tap:Notifications");
        device.waitForText("Transactions");
        assertTrue(device.shows("More settings"));
    }
}
