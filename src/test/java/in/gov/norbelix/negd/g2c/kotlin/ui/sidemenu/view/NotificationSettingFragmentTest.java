package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.nextStarted;
import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 46: from the side menu's settings a user switches promotional notifications off, and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void userKeepsOnlyTransactionNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity login = RegisterFragmentTest.registered(app, "9876500046");
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                nextStarted(login, HomeDashboardActivity.class)).setup().get();
        HomeDashboardActivityViewModel model = home.viewModel();
        waitFor(() -> "all".equals(model.getStringSharedPref("PrefNotifEnableType", ""))); // read from the server at start

        home.viewDataBinding().inCustomTopBar.drawerLayout.performClick();
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class,
                nextStarted(home, SideMenuActivity.class)).setup().get();
        waitFor(() -> current(menu) instanceof SideMenuFragment);
        ((SideMenuFragment) current(menu)).doOnSettingsClicked();
        waitFor(() -> current(menu) instanceof SettingsFragment);
        ((SettingsFragment) current(menu)).doOnNotificationSettingsClicked();
        waitFor(() -> current(menu) instanceof NotificationSettingFragment);
        NotificationSettingFragment settings = (NotificationSettingFragment) current(menu);

        settings.doOnReceiveNotificationClicked();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the sheet starts on the stored choice", ((RadioButton) sheet.findViewById(R.id.all)).isChecked());
        sheet.findViewById(R.id.transactions).performClick();
        waitFor(() -> "trans".equals(model.getStringSharedPref("PrefNotifEnableType", "")));

        model.setStringSharedPref("PrefNotifEnableType", "");
        model.fetchNotificationSetting(); // as home does at start: the server answers with what was kept
        waitFor(() -> "trans".equals(model.getStringSharedPref("PrefNotifEnableType", "")));
    }
}
