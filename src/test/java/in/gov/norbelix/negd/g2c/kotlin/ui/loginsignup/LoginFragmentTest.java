package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MpinBinding2;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragmentTest;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import provider.RepositoryProvider;

/** Job 5: a registered user with an MPIN logs in with the mobile number and the MPIN; a wrong MPIN is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class})
public class LoginFragmentTest {
    private static final String MOBILE = "9876500003";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Registers on another phone and sets the MPIN. */
    /**
     * Registers mobile and sets the MPIN in the sheet the home offers after registering (opened here as
     * HomeDashboardActivity's MpinDialogObserver opens it); returns the login host, the user logged in.
     */
    public static FragmentActivity registerWithMpin(Application app, String mobile, String mpin) throws Exception {
        LoginOtpFragmentTest.freshInstall(); // not the stores an earlier test of the class left in static fields
        FragmentActivity host = RegisterFragmentTest.register(app, mobile);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Screens.nextStarted(host, HomeDashboardActivity.class); // registered and logged in
        FragmentActivity screen = Robolectric.buildActivity(NavGraphHostActivity.class, host.getIntent()).setup().get();
        SetupMpinSheetDialogFragment.Companion.newInstance(true, "nonMandatoryDialog", () -> Unit.INSTANCE, () -> Unit.INSTANCE)
                .show(screen.getSupportFragmentManager(), "FullScreenDialogFragment");
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment") != null);
        SetupMpinSheetDialogFragment sheet = (SetupMpinSheetDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("FullScreenDialogFragment");
        waitFor(() -> sheet.getView() != null);
        MpinBinding2 b = sheet.getViewDataBinding();
        b.executePendingBindings(); // the first frame of the sheet's window (Robolectric does not draw the dialog)
        b.mpinInput.setText(mpin);
        b.confirmMpinInput.setText(mpin);
        b.nextButton.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FullScreenDialogFragment") == null);
        return host;
    }

    /** From the home of a guest: the side menu's Login, then the login sheet's button to the login screen. */
    public static final String[] OPEN_LOGIN = {"tap:profileImage", "tap:Login", "tap:Login with mobile number"};

    /**
     * Job 5: a registered user, logged out, logs in with the number and the MPIN (six digits log in as typed); a wrong
     * MPIN is refused with the server's count of attempts left, the right one logs in (the offer of biometric login is
     * passed over with back) to the home.
     */
    @Test
    public void wrongMpinIsRefusedThenRightMpinLogsIn() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Device device = new Device(1000).launch();
        device.steps(RegisterFragmentTest.registerSteps(MOBILE, MPIN));
        device.steps(SideMenuFragmentTest.LOGOUT);
        device.steps(OPEN_LOGIN);
        device.steps("type:Mobile Number=" + MOBILE, "type:MPIN=135790");
        device.waitForText("Incorrect MPIN. 4 attempts left.");
        device.steps("tap:OK", "type:MPIN=" + MPIN);
        device.waitForText("Welcome back, " + MOBILE);
        device.step("tap:Back");
        device.waitFor(() -> device.top() instanceof HomeDashboardActivity);
        assertEquals(MOBILE, RepositoryProvider.storageRepository.getStringSharedPreference("PrefMobileNumber", ""));
        assertFalse(RepositoryProvider.storageRepository.getStringSharedPreference("PrefToken", "").isEmpty());
    }

    /** The login screen checks the number before the MPIN, and the MPIN's length, before it asks the server. */
    @Test
    public void loginScreenRefusesWrongNumberAndShortMpin() throws Exception {
        Device device = RegisterFragmentTest.atLogin().steps("type:Mobile Number=98765", "type:MPIN=13579", "tap:Login");
        device.waitForText("Please enter a valid 10 digit mobile number");
        device.steps("type:Mobile Number=" + MOBILE, "tap:Login");
        device.waitForText("Enter a valid 6 digit MPIN");
        assertFalse(device.shows("Please enter a valid 10 digit mobile number"));
    }
}
