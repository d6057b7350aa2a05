package in.gov.norbelix.negd.g2c.kotlin.firebase;

import static org.junit.Assert.assertEquals;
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
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 47: a push message Firebase delivers shows a notification whose tap opens the service it names, over home. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void aServicePushShowsANotificationThatOpensTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        String url = System.getProperty("umang.server") + "web/service/101";
        RemoteMessage message = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .addData("notification_sub_type", "services")
                .addData("title", "Passport Seva")
                .addData("message", "Your appointment is confirmed.")
                .addData("url_type", "internal")
                .addData("entity_id", "101")
                .addData("url", url)
                .build();

        service.onMessageReceived(message);

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Passport Seva", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your appointment is confirmed.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(2, opens.length);
        assertEquals(HomeDashboardActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(CommonWebViewActivity.class.getName(), opens[1].getComponent().getClassName());
        assertEquals("101", opens[1].getStringExtra("service_id"));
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
