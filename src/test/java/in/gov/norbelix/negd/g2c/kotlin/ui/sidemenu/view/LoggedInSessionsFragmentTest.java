package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.sidemenu.callbacks.ActiveSessionAdapter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSession;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: a user logged in on two phones lists the logged-in sessions in the settings and ends the other phone's one. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoggedInSessionsFragmentTest {
    static final String MOBILE = "9876500017";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void a_userRegistersOnAnotherPhone() throws Exception {
        RegisterFragmentTest.registered(RuntimeEnvironment.getApplication(), MOBILE);
    }

    @Test
    public void b_userListsSessionsAndEndsTheOtherPhones() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginOtpFragmentTest.loginWithOtp(app, MOBILE);
        SideMenuActivity menu = SettingsFragmentTest.openSettings(app);
        ((SettingsFragment) current(menu)).doOnLoggedInSessionsClick();
        waitFor(() -> current(menu) instanceof LoggedInSessionsFragment);
        LoggedInSessionsFragment screen = (LoggedInSessionsFragment) current(menu);
        ActiveSessionAdapter sessions = (ActiveSessionAdapter) screen.getViewDataBinding().sessions.getAdapter();
        waitFor(() -> sessions.getItemCount() == 2);

        ActiveSession other = sessions.getCurrentList().get(0).isCurrentSession()
                ? sessions.getCurrentList().get(1) : sessions.getCurrentList().get(0);
        sessions.getDoOnEndSessionClick().invoke(other);
        waitFor(() -> sessions.getItemCount() == 1);
        assertTrue(sessions.getCurrentList().get(0).isCurrentSession());
        screen.loadSessions(); // the server's list, fetched again, no longer has it
        ActiveSessionAdapter again = (ActiveSessionAdapter) screen.getViewDataBinding().sessions.getAdapter();
        waitFor(() -> again.getItemCount() == 1);
    }
}
