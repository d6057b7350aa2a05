package in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.room.Room;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.testing.JavaScreens;
import in.gov.norbelix.negd.g2c.ui.base.trai.CallReceiver;

import java.util.Date;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 73: the post-call feedback of a recorded call reaches the server, which marks the call synced; and the rule of
 * which ended calls the user is asked about.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFeedbackActivityTest extends JavaScreens {

    @Test
    public void ratedCallIsSentAndMarkedSynced() throws Exception {
        DataManager data = AppComponent.get(RuntimeEnvironment.getApplication()).dataManager();
        // The call as the call detector's start worker records it, in its own Room instance on the app's database.
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "UMANG_DB_NEW")
                .fallbackToDestructiveMigration().build();
        TraiData call = new TraiData();
        call.setName("Asha");
        call.setNumber("9876543210");
        call.setCallType("incoming");
        call.setCallDuration("125");
        call.setIsSynced("false");
        call.setAdditionalInfo("");
        String id = String.valueOf(Single.fromCallable(() -> database.traiDao().insertTraiData(call)).subscribeOn(Schedulers.io()).blockingGet());

        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), CallFeedbackActivity.class).putExtra("callId", id);
        try (ActivityController<CallFeedbackActivity> controller = Robolectric.buildActivity(CallFeedbackActivity.class, prompt).setup()) {
            CallFeedbackActivity screen = controller.get();
            waitFor(() -> "Asha".contentEquals(screen.mCallFeedbackBinding.tvName.getText()));
            assertEquals("9876543210", screen.mCallFeedbackBinding.tvNumber.getText().toString());
            assertEquals("2 min 5 sec", screen.mCallFeedbackBinding.tvCallDuration.getText().toString());

            screen.mCallFeedbackBinding.ratingBar.setRating(4);
            screen.mCallFeedbackBinding.btnSubmit.performClick();
            waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("4.0", shadowOf(screen).getResultIntent().getStringExtra("rating"));
        }
        waitFor(() -> "true".equals(data.getTraiDataById(id).subscribeOn(Schedulers.io()).blockingFirst().getIsSynced()));
        assertEquals("4.0", data.getTraiDataById(id).subscribeOn(Schedulers.io()).blockingFirst().getRating());
    }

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
