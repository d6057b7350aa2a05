package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.Device;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Java generation's login from its own start: a department page's script asks for the login, the login's Register
 * registers a new number with the terms agreed and the SMS OTP, and the generation's logged-in home opens. An MPIN
 * typed on the login shows masked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Device.HostActivity.class, Device.HostContext.class})
public class RegisterActivityTest extends JavaScreens {

    @Test
    public void registeredWithTheOtpOpensTheLoggedInHome() throws Exception {
        Device device = javaLogin();
        device.steps("type:MPIN=135792");
        String login = device.describe();
        assertTrue(login, login.contains("\"******\" hint=\"MPIN\"")); // the digits typed show masked
        loggedInHome(device, "9876500031");
        device.waitFor(() -> device.top() instanceof HomeNewActivity);
        DataManager session = AppComponent.get(RuntimeEnvironment.getApplication()).dataManager();
        assertEquals("9876500031", session.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        assertFalse(session.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").isEmpty());
    }

    /** The guest home the login replaces and the logged-in home closed with Back no longer listen on the app's bus. */
    @Test
    public void closedHomesLetGoOfTheAppBus() throws Exception {
        Device device = loggedInHome("9876500032");
        device.waitFor(() -> device.top() instanceof HomeNewActivity);
        Activity home = device.top();
        device.steps("back", "back");
        device.waitFor(home::isDestroyed);
        UmangApplication app = (UmangApplication) RuntimeEnvironment.getApplication();
        assertFalse(((PublishSubject<?>) app.bus().toObservable()).hasObservers());
    }
}
