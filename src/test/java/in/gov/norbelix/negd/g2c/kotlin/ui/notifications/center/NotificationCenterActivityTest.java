package in.gov.norbelix.negd.g2c.kotlin.ui.notifications.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.notifications.center.NotificationAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 45: the bell opens the centre, whose row tells when it was sent; opening a notification marks it read, the row menu's Remove deletes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class NotificationCenterActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void bellOpensTheCentreWhereANotificationIsReadAndDeleted() throws Exception {
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps("9876500045", "135792")); // the server greets a new user
        device.steps("tap:Notifications");
        device.waitForText("Your account has been created.");
        assertTrue(device.shows("1 unread"));
        NotificationAdapter list = ((NotificationCenterActivity) device.top()).getNotificationCenterAdapter();
        assertEquals("unread", list.getList().get(0).getStatus());
        assertTrue(device.shows(list.getList().get(0).getSent_at())); // the row tells when it was sent

        device.steps("tap:Welcome");
        device.waitFor(() -> "read".equals(list.getList().get(0).getStatus()));
        assertFalse(device.shows("1 unread"));

        device.steps("tap:Menu", "tap:Remove");
        device.waitForText("You have no notifications yet.");
        assertEquals(0, list.getItemCount());
    }
}
