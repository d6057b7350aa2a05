package in.gov.norbelix.negd.g2c.testing;

import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import provider.RepositoryProvider;

/**
 * Base of the Java screens' tests: the server stand-in runs, and each test starts as a fresh process would. The Java
 * screens' component and database are built once per process; under Robolectric each test has an application (and a
 * database) of its own, so each test starts with the component not built yet.
 */
public abstract class JavaScreens {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        clear(AppComponent.class, "instance");
        clear(AppDatabase.class, "INSTANCE");
        // The live screens' repositories are kept once per process too (the onboarding's Skip stores through them).
        RepositoryProvider.apiRepository = null;
        RepositoryProvider.storageRepository = null;
    }

    /**
     * The Java generation's own start, as the README's lines walk it: its splash sends a first visit to the live
     * onboarding (Skip), the app is closed and opened again, and the splash opens the generation's home for the guest.
     */
    public static Device javaHome() throws Exception {
        Device device = new Device(1000);
        device.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName()));
        device.steps("tap:Skip", "back", "launch");
        device.waitForText("The app in numbers");
        return device;
    }

    /** The generation's login page from that start: a department page's script asks for the login. */
    public static Device javaLogin() throws Exception {
        Device device = javaHome();
        device.steps("tap:TRAI MyCall", "js:HomeWebView.startLogin(\"\")", "tap:Allow");
        return device;
    }

    public static Device loggedInHome(String mobileNumber) throws Exception {
        return loggedInHome(javaLogin(), mobileNumber);
    }

    /**
     * The generation's login from that start, as the README's login line walks it: the login's Register registers the
     * number (terms agreed, the SMS OTP typed) and opens the logged-in home, which shows the server's form list ("Track
     * a grievance") in a dialog over it once fetched (the lines' "back" closes it: pressed before it shows, it would
     * close the home).
     */
    public static Device loggedInHome(Device device, String mobileNumber) throws Exception {
        device.steps("tap:Register", "type:Mobile Number=" + mobileNumber, "tap:I agree to the Terms and Conditions",
                "tap:I Agree", "tap:Register", "tap:Don't allow", "type:OTP=@otp", "tap:Verify");
        device.waitForText("Track a grievance");
        return device;
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField(name);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
