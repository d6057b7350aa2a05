package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

/** Stores this device's messaging token; a new one is marked as not yet known to the server. */
public final class TokenListener implements OnCompleteListener<String> {

    private final HomeActivity activity;

    public TokenListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        DataManager dataManager = activity.getViewModel().getDataManager();
        String token = task.getResult();
        if (!token.equals(dataManager.getStringPreference(AppPreferencesHelper.PREF_FCM_ID, ""))) {
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_FCM_ID, token);
            dataManager.writeStringPreference("pref_fcm_token_at_back", "false");
        }
    }
}
