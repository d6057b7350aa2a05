package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 79: a logged-in user links a Google account to the profile (the network's sign-in is a stand-in) and unlinks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class ProfileScreenActivityTest extends JavaScreens {

    @Test
    public void linkAndUnlinkAGoogleAccount() throws Exception {
        Device device = loggedInHome("9876500079");
        // The home's tabs answer only once it has settled (3 s after it opens).
        device.steps("back", "wait:3", "tap:More", "tap:My profile", "tap:Personal information", "scroll:Link Google");
        device.waitForText("Google: not linked");

        // The linked account's profile is fetched again and the pager opens on its first page.
        device.steps("tap:Link Google", "type:Account name=Asha Devi", "type:Account e-mail=asha@mail.example", "tap:Sign in",
                "tap:Personal information", "scroll:Unlink Google");
        device.waitForText("Google: linked (Asha Devi)");
        assertTrue(device.top() instanceof ProfileScreenActivity);

        device.steps("tap:Unlink Google", "type:MPIN=1234", "tap:Unlink", "tap:Personal information", "scroll:Link Google");
        device.waitForText("Google: not linked");
        assertTrue(device.shows("Link Google"));
    }
}
