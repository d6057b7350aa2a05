package in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.trai.CallReceiver;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 73's rule of which ended calls the user is asked about (the job itself: TraiCallLogsActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CallFeedbackActivityTest extends JavaScreens {

    @Test
    public void callEndingInsideThePromptIntervalIsNotAskedAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferencesHelper preferences = new AppPreferencesHelper(app, "in.gov.norbelix.negd.g2c_preferences_new");
        preferences.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_STATUS, "true");
        preferences.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_TIME, "5");
        long end = System.currentTimeMillis();

        CallReceiver.showFeedbackPrompt(new CallReceiver(), "9876543210", preferences, app, new Date(end));
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(CallFeedbackActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("9876543210", asked.getStringExtra("callId"));

        // The next call ends a minute later, inside the five minutes: no prompt.
        CallReceiver.showFeedbackPrompt(new CallReceiver(), "9123456789", preferences, app, new Date(end + 60000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
