package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import static org.junit.Assert.assertTrue;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 81: the Java screens' chat, opened from their side menu's "Help &amp; Support": the session starts on the chat
 * server, the typed message reaches the agent (the stand-in's own, as no agent is logged in) and its answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class ChatActivityTest extends JavaScreens {

    @Test
    public void chatFromTheSideMenuReachesTheAgentAndShowsTheAnswer() throws Exception {
        Device device = loggedInHome("9876500081");
        device.steps("start:in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity", "tap:Help & Support",
                "tap:Chat", "tap:Yes", "type:Type a message=passport", "tap:Send");
        device.waitForText("match \"passport\"");
        assertTrue(device.shows("passport"));
    }
}
