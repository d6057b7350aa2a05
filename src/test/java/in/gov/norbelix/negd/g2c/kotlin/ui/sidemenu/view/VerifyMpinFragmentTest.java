package in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view;

import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragmentTest.settings;
import static in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragmentTest.shown;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.RadioGroupBinding3;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/** Job 10: turning the MPIN lock on asks for the MPIN first; a wrong one is refused, the right one turns the lock on. */
@RunWith(RobolectricTestRunner.class)
public class VerifyMpinFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Types the digits on the screen's keypad. */
    static void typeOnPad(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            Screens.find(pad, String.valueOf(c)).performClick();
        }
    }

    @Test
    public void mpinIsVerifiedBeforeTheMpinLockTurnsOn() throws Exception {
        FragmentActivity menu = settings(RuntimeEnvironment.getApplication(), "9876500010", "135792");
        ((SettingsFragment) shown(menu)).doOnLockScreenSecurityClick();
        waitFor(() -> shown(menu) instanceof LockScreenSecurityFragment && shown(menu).getView() != null);
        RadioGroupBinding3 lock = ((LockScreenSecurityFragment) shown(menu)).getViewDataBinding();
        lock.radioThird.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)); // "MPIN"

        Intent verify = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(VerifyMpinActivity.class.getName(), verify.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(VerifyMpinActivity.class, verify).setup().get();
        waitFor(() -> screen.findViewById(R.id.passCodeView) != null);
        View pad = screen.findViewById(R.id.passCodeView);
        typeOnPad(pad, "135790");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Incorrect MPIN"));
        assertEquals("Incorrect MPIN. 4 attempts left.", ShadowToast.getTextOfLatestToast());

        typeOnPad(pad, "135792");
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(menu).receiveResult(verify, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitFor(() -> "true".equals(RepositoryProvider.storageRepository.getStringSharedPreference("mpin_lock_enabeld", "false")));
        assertTrue(lock.mpinLockSwitch.isChecked());
    }
}
