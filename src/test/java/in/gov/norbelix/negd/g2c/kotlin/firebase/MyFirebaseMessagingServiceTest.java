package in.gov.norbelix.negd.g2c.kotlin.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 47: a push message Firebase delivers shows a notification whose tap opens the service it names, over home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class MyFirebaseMessagingServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Job 47: the push arrives as the host delivers it, its notification shows, and its tap opens the service over home. */
    @Test
    public void aServicePushShowsANotificationThatOpensTheService() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("tap:Skip", "tap:Allow", "push:notification_sub_type=services&title=Passport%20Seva"
                + "&message=Your%20appointment%20is%20confirmed.&url_type=internal&entity_id=102&url=@server/web/dept/102");
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your appointment is confirmed.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        device.step("tap:Passport Seva");
        assertTrue(device.top() instanceof CommonWebViewActivity);
        assertEquals("102", device.top().getIntent().getStringExtra("service_id"));
        assertTrue(device.shows("Passport Seva"));
        device.step("back");
        assertTrue(device.top() instanceof HomeDashboardActivity); // the home was stacked under it
    }

    /** A push with an icon and a picture: both load without a view and the notification shows the picture. */
    @Test
    public void aPushWithAnIconAndAPictureShowsThePicture() throws Exception {
        Device device = new Device(1000).launch();
        device.steps("push:notification_sub_type=services&title=Passport%20Seva"
                + "&message=Your%20appointment%20is%20confirmed.&url_type=internal&entity_id=102&url=@server/web/dept/102"
                + "&nicon=@server/img/passport-icon.png&image_url=@server/img/passport-banner.png", "wait:3");
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).extras.get(Notification.EXTRA_PICTURE) != null);
    }

    /** The older payload (type/subtype keys) routes by subtype: a screen push opens that screen over home. */
    @Test
    public void aScreenPushOpensTheNamedScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        // the manifest's startup provider sets WorkManager up on a device; the test host does not run providers
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("type", "trans").addData("subtype", "openAppWithScreen").addData("screenname", "myprofile")
                .addData("title", "Complete your profile").addData("msg", "Add your email address.").addData("nid", "N7")
                .build());

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Complete your profile", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent[] opens = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        assertEquals(HomeDashboardActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(ProfileActivity.class.getName(), opens[1].getComponent().getClassName());
        assertEquals("N7", opens[1].getStringExtra("notifId"));
    }
}
