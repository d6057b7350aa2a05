package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Java generation's locker documents (started as its host would): Logout ends the locker link. */
@RunWith(RobolectricTestRunner.class)
public class TorvoLinDocsViewActivityTest extends JavaScreens {

    /** Logout sends the locker's unlink; once the server has ended the link the screen opens the locker's main screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
    public void logoutEndsTheLockerLink() throws Exception {
        Device device = loggedInHome("9876500079");
        device.steps("start:" + TorvoLinDocsViewActivity.class.getName(), "tap:Logout");
        device.waitFor(() -> device.top() instanceof TorvoLinMainActivity);
    }
}
