package in.gov.norbelix.negd.g2c.kotlin.ui.applock;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import app.databinding.MpinLoginBinding;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.BiometricLoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.UmangLauncherActivity;
import in.gov.norbelix.negd.g2c.kotlin.utils.AuthenticationActivity;
import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import provider.RepositoryProvider;

/** Job 9: with the app lock on, opening the app asks for the MPIN (a wrong one is refused) or the fingerprint before home opens. */
@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void appOpensBehindTheMpinLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        LoginFragmentTest.registerWithMpin(app, "9876500009", "135792");
        // the lock as settings' lock screen security stores it once the MPIN was verified (job 10)
        RepositoryProvider.storageRepository.setStringSharedPreference("user_mpin", "135792");
        RepositoryProvider.storageRepository.setStringSharedPreference("mpin_lock_enabeld", "true");

        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        PinActivity lock = Robolectric.buildActivity(PinActivity.class, Screens.nextStarted(launcher, PinActivity.class))
                .setup().get();
        MpinLoginBinding pad = lock.getViewDataBinding();
        pad.otpInput.setText("135790");
        assertEquals("", pad.otpInput.getText().toString());
        assertEquals(lock.getString(2132018610), ShadowToast.getTextOfLatestToast());

        pad.otpInput.setText("135792");
        waitFor(() -> shadowOf(lock).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the biometric lock instead, opening the app asks for the fingerprint; once it passes, home opens. */
    @Test
    public void appOpensBehindTheBiometricLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LoginFragmentTest.registerWithMpin(app, "9876500019", "135792");
        // the lock as settings' lock screen security stores it once the fingerprint passed there
        RepositoryProvider.storageRepository.setStringSharedPreference("biometric_enabled", "true");

        Activity launcher = Robolectric.buildActivity(UmangLauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity lock = Robolectric.buildActivity(AuthenticationActivity.class,
                Screens.nextStarted(launcher, AuthenticationActivity.class)).setup().get();
        BiometricLoginFragmentTest.fingerPasses();
        waitFor(() -> shadowOf(lock).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }
}
