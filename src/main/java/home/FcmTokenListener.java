package home;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** Stores a new FCM token and sends it to the server. */
public final class FcmTokenListener implements OnCompleteListener<String> {
    private final HomeNewActivity activity;

    public FcmTokenListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        AppDataManager dataManager = (AppDataManager) activity.viewModel.getDataManager();
        String token = task.getResult();
        if (!token.equals(dataManager.getStringPreference(AppPreferencesHelper.PREF_FCM_ID, ""))) {
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_FCM_ID, token);
            // A new token has not reached the server yet.
            dataManager.writeStringPreference("pref_fcm_token_at_back", "false");
        }
        activity.viewModel.updateDeviceToken(activity);
    }
}
