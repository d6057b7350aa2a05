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

/**
 * Job 21: a user adds a family member's sub-profile from the side menu and sees it listed there, switches to it and
 * back, edits it and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class AddSubProfileFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void subProfileAddedSwitchedEditedAndDeleted() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Skip");
        device.steps("tap:Skip", "tap:profileImage", "tap:Login", "tap:Login with mobile number", "tap:Register here",
                "type:Mobile Number=9876500021", "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP",
                "tap:Allow", "type:OTP=@otp", "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792",
                "type:Confirm MPIN=135792", "tap:Submit", "tap:profileImage", "tap:Add profile");
        device.waitForText("Name*");
        assertTrue(device.shows("Relation*") && device.shows("Date of Birth*"));
        device.steps("type:Enter name=Ravi Verma", "tap:Select date of birth", "tap:OK", "tap:Select", "tap:Son",
                "back", "tap:Male", "tap:Add");
        device.waitForText("Family member added.");
        device.steps("tap:OK");
        device.waitForText("Settings");
        assertTrue(device.shows("Ravi Verma"));

        device.steps("tap:Ravi Verma");
        device.waitForText("Switch to this profile?");
        assertTrue(device.shows("Alert"));
        device.steps("tap:OK");
        device.waitForText("Profile switched.");
        device.steps("tap:OK");
        device.waitForText("Profile of Ravi Verma");
        device.steps("tap:Profile of Ravi Verma", "tap:Main profile 1, 9876500021", "tap:OK");
        device.waitForText("Profile switched.");
        device.steps("tap:OK", "tap:profileImage", "tap:Edit", "tap:Ravi Verma", "type:Enter name=Ravi Kumar", "tap:Save");
        device.waitForText("Profile updated.");
        device.steps("tap:OK", "tap:Ravi Kumar");
        device.waitForText("Name*");
        assertTrue(device.shows("Ravi Kumar") && device.shows("Son"));

        device.steps("tap:Delete");
        device.waitForText("Do you want to delete this profile?");
        device.steps("tap:Delete");
        device.waitForText("Family member removed.");
        device.steps("tap:OK");
        device.waitFor(() -> !device.shows("Ravi"));
        assertTrue(device.shows("Add profile"));
    }
}
