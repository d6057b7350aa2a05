package in.gov.norbelix.negd.g2c.kotlin.ui.notifications.center;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MainMenuBinding;
import app.notifications.center.NotificationAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.notification.NotificationResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 45: the bell shows the unread dot and opens the centre; opening a notification marks it read, deleting removes it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void bellOpensTheCentreWhereANotificationIsReadAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity login = RegisterFragmentTest.register(app, "9876500045"); // the server greets a new user
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                nextStarted(login, HomeDashboardActivity.class)).setup().get();
        MainMenuBinding bar = home.viewDataBinding().inCustomTopBar;
        waitFor(() -> bar.contentLayout.isShown() && bar.ivNotificationBroadcast.isShown());

        bar.contentLayout.performClick();
        NotificationCenterActivity centre = Robolectric.buildActivity(NotificationCenterActivity.class,
                nextStarted(home, NotificationCenterActivity.class)).setup().get();
        NotificationAdapter list = centre.getNotificationCenterAdapter();
        waitFor(() -> list.getItemCount() == 1 && centre.viewDataBinding().recyclerView.getChildCount() == 1);
        NotificationResponse.NotificationData welcome = list.getList().get(0);
        assertEquals("Welcome", welcome.getTitle());
        assertEquals("unread", welcome.getStatus());
        assertTrue(Screens.texts(centre.viewDataBinding().recyclerView).contains("Welcome"));

        centre.viewDataBinding().recyclerView.getChildAt(0).performClick();
        waitFor(() -> "read".equals(welcome.getStatus()));

        centre.viewModel().deleteNotification(welcome, false); // the row menu's "Remove"
        waitFor(() -> list.getItemCount() == 0 && centre.viewDataBinding().contentBinding.errorLayout.isShown());
    }
}
