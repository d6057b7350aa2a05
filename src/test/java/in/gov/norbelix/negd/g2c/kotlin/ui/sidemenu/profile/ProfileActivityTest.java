package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile;

import static org.junit.Assert.assertEquals;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 20: a user edits the profile's name, gender and district from the side menu, and sees them kept when the profile opens again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class ProfileActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void editedProfileIsKept() throws Exception {
        Device device = new Device(1000).launch();
        device.waitForText("Next");
        device.steps("tap:Next", "tap:Next", "tap:Get started", "tap:Register here", "type:Mobile Number=9876500020",
                "tap:Select state", "tap:Delhi", "tap:I agree", "tap:Get OTP", "tap:Allow", "type:OTP=@otp",
                "tap:Verify", "tap:Don't allow", "type:Enter MPIN=135792", "type:Confirm MPIN=135792", "tap:Submit",
                "tap:profileImage", "tap:My profile", "tap:Edit", "type:Enter name=Asha Verma", "tap:Select",
                "tap:Female", "back", "tap:Select", "tap:South Delhi", "tap:Save", "tap:OK", "tap:My profile");
        device.waitForText("Asha Verma");
        device.waitForText("South Delhi"); // the stored district's name, once the districts of Delhi are in
        ProfileGeneralFragment shown = ((ProfileActivity) device.top()).getGeneralFragment();
        assertEquals("Female", shown.getViewDataBinding().ddGenderProfile.ctvTitle.getText().toString());
        assertEquals("Delhi", shown.getViewDataBinding().ddState.ctvTitle.getText().toString());
        assertEquals("702", shown.getViewModel().getSelectedDistrictId()); // so the next save sends it again
        device.steps("back", "back", "tap:AV");
        device.waitForText("4/10"); // the side menu opened again: name, gender, state and district of the ten fields
    }
}
