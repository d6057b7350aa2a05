package homescreen;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.network.ApiEndPoint;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.updatedevice.UpdateDeviceTokenResponse;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;
import utils.AppLogger;
import utils.MpinUtils;

/**
 * Sends the stored FCM token to the notification service (adddevicetoken) and hands the reply to
 * the view model, which records whether the server has it. Runs on its own thread.
 */
public final class UpdateDeviceTokenTask implements Runnable {
    private final HomeNewActivityViewModel viewModel;
    private final Context context;

    public UpdateDeviceTokenTask(HomeNewActivityViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AppDataManager dataManager = (AppDataManager) viewModel.getDataManager();
            String token = dataManager.getStringPreference(AppPreferencesHelper.PREF_FCM_ID, "");
            if (token.isEmpty()) {
                return;
            }
            JSONObject body = new JSONObject();
            body.put("device_token", token);
            body.put("device_type", "android");
            body.put("old_user_id", dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
            body.put("device_id", MpinUtils.getDeviceId(context));
            JSONObject reply = dataManager.getServices(body, ApiEndPoint.ENDPOINT_DEVICE_TOKEN).blockingGet();
            viewModel.onUpdateDeviceTokenResponse(new Gson().fromJson(reply.toString(), UpdateDeviceTokenResponse.class));
        } catch (Exception e) {
            AppLogger.e("Device token update failed", e.toString());
        }
    }
}
