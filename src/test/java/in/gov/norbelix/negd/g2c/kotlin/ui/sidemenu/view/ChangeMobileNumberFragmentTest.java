package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 14: from the settings a user changes the registered mobile: the OTP sent to the old number, the new number,
 * the OTP sent to the new number, and the success screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class ChangeMobileNumberFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userMovesTheAccountToANewNumber() throws Exception {
        Device device = new Device(1000);
        SideMenuFragmentTest.registered(device, "9876500014");
        device.steps("tap:profileImage", "tap:Settings", "tap:Change Mobile Number", "tap:Continue",
                "type:OTP=@otp", "tap:Verify", "type:New mobile number=9876500114", "tap:Next", "type:OTP=@otp",
                "tap:Verify");
        device.waitForText("Your registered mobile number is now 9876500114.");
    }
}
