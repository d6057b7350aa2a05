package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin;

import static in.gov.norbelix.negd.g2c.testing.Screens.current;
import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.databinding.LoginBinding3;
import app.databinding.LoginOptionsBinding;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginOtpFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.RegisterFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragmentTest;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment;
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
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import provider.RepositoryProvider;

/**
 * Job 8: after an MPIN login the user turns biometric login on (the fingerprint prompt passes); logged out, the user
 * logs in again with the fingerprint alone.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginFragmentTest {
    private static final String MOBILE = "9876500008";
    private static final String MPIN = "135792";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Waits for the biometric prompt the app opened and lets the enrolled finger pass it. */
    public static void fingerPasses() throws Exception {
        waitFor(() -> {
            try {
                return ShadowBiometricPrompt.getCurrentPrompt() != null;
            } catch (RuntimeException noPromptYet) {
                return false;
            }
        });
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    @Test
    public void userEnablesBiometricLoginThenLogsInWithFingerprint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LoginFragmentTest.registerWithMpin(app, MOBILE, MPIN); // on another phone
        LoginOtpFragmentTest.freshInstall();

        FragmentActivity login = RegisterFragmentTest.openLogin(app);
        waitFor(() -> current(login) instanceof LoginFragment);
        LoginBinding3 form = ((LoginFragment) current(login)).viewDataBinding();
        form.mobileEdittext.setText(MOBILE);
        form.cpbetMpin.setText(MPIN);
        form.loginButton.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        FragmentActivity enable = Robolectric.buildActivity(NavGraphHostActivity.class,
                Screens.nextStarted(login, NavGraphHostActivity.class)).setup().get();
        waitFor(() -> current(enable) instanceof EnableBiometricLoginFragment && current(enable).getView() != null);
        LoginOptionsBinding offer = ((EnableBiometricLoginFragment) current(enable)).getViewDataBinding();
        offer.biometricCheckBox.setChecked(true);
        offer.loginButton.performClick(); // "Enable biometrics"
        fingerPasses();
        waitFor(() -> shadowOf(enable).peekNextStartedActivity() != null);
        assertEquals(HomeDashboardActivity.class.getName(), Screens.nextStarted(enable, HomeDashboardActivity.class).getComponent().getClassName());
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("pref_biometric_login_enabled", "false"));

        // logged out from the side menu, the login the home offers is the biometric one
        FragmentActivity menu = Robolectric.buildActivity(SideMenuActivity.class, new Intent(app, SideMenuActivity.class)).setup().get();
        waitFor(() -> ChangeMpinFragmentTest.shown(menu) instanceof SideMenuFragment);
        ((SideMenuFragment) ChangeMpinFragmentTest.shown(menu)).doOnLogOutClicked();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btYes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btYes).performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Screens.nextStarted(menu, HomeDashboardActivity.class); // the guest home
        assertEquals("false", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
        FragmentActivity bio = Robolectric.buildActivity(NavGraphHostActivity.class,
                NavGraphHostActivity.Companion.newIntent(app, R.id.biometric_grph, R.style.BioTheme, new Bundle())).setup().get();
        waitFor(() -> current(bio) instanceof BiometricLoginFragment && current(bio).getView() != null);
        ((BiometricLoginFragment) current(bio)).getViewDataBinding().firstCard.performClick(); // the card of the user it was set up for
        fingerPasses();
        waitFor(() -> shadowOf(bio).peekNextStartedActivity() != null);
        Intent next = shadowOf(bio).getNextStartedActivity();
        assertEquals(HomeDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", RepositoryProvider.storageRepository.getStringSharedPreference("PrefKeepMeLoggedIn", "false"));
    }
}
