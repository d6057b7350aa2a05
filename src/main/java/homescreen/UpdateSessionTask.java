package homescreen;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.network.ApiEndPoint;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivityViewModel;
import utils.AppLogger;

/**
 * Refreshes the server session of the stored token (auth update-session) and hands the reply to
 * the view model. Runs on its own thread.
 */
public final class UpdateSessionTask implements Runnable {
    private final HomeNewActivityViewModel viewModel;
    private final GeneralPdData data;
    private final Context context;

    public UpdateSessionTask(HomeNewActivityViewModel viewModel, GeneralPdData data, Context context) {
        this.viewModel = viewModel;
        this.data = data;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AppDataManager dataManager = (AppDataManager) viewModel.getDataManager();
            JSONObject body = new JSONObject();
            body.put("tkn", dataManager.getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            body.put("lang", dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            JSONObject reply = dataManager.getServices(body, ApiEndPoint.ENDPOINT_REFRESH_BEARER).blockingGet();
            Type type = new TypeToken<InternalApiResponse<GeneralData>>() { }.getType();
            InternalApiResponse<GeneralData> response = new Gson().fromJson(reply.toString(), type);
            viewModel.onUpdateSession(response);
        } catch (Exception e) {
            AppLogger.e("Session update failed", e.toString());
        }
    }
}
