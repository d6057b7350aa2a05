package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest.openLogin;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LoginBinding3;
import app.databinding.MpinBinding2;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: a registered user with an MPIN logs in with the mobile number and the MPIN; a wrong MPIN is refused. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginFragmentTest {
    private static final String MOBILE = "9876500003";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Registers on another phone and sets the MPIN. */
    @Test
    public void a_userRegistersAndSetsMpinOnAnotherPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        registerWithMpin(app, MOBILE, MPIN);
        assertEquals("MPIN set successfully.", ShadowToast.getTextOfLatestToast());
    }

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

    @Test
    public void b_wrongMpinIsRefusedThenRightMpinLogsIn() throws Exception {
        LoginOtpFragmentTest.freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        FragmentActivity host = openLogin(app);
        waitFor(() -> current(host) instanceof LoginFragment);
        LoginBinding3 login = ((LoginFragment) current(host)).viewDataBinding();
        login.mobileEdittext.setText(MOBILE);
        login.cpbetMpin.setText("135790");
        login.loginButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Incorrect MPIN. 4 attempts left.",
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        ShadowDialog.getLatestDialog().dismiss();

        login.cpbetMpin.setText(MPIN);
        login.loginButton.performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity(); // logged in: the app offers biometric login next
        assertEquals(NavGraphHostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.id.enable_biometric_graph, next.getBundleExtra("args").getInt("destination"));
    }
}
