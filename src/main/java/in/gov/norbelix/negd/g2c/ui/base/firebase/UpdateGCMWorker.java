package in.gov.norbelix.negd.g2c.ui.base.firebase;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import work.WorkResult;

/**
 * Sends the push token together with the stored mobile number to the server.
 */
public class UpdateGCMWorker extends Worker {
    public final AppDataManager dataManager;
    public final Context context;
    public String token;

    public UpdateGCMWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // Shared static instance. If it is still null, doWork sends nothing.
        this.dataManager = AppDataManager.instance;

        new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");
    }

    @Override
    public WorkResult doWork() {

        token = getInputData().getString("token");
        if (dataManager != null) {
            UpdateGCMRequest request = new UpdateGCMRequest();
            request.init(context, dataManager);
            request.setMNO(dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            request.setGCMid(token);
            dataManager.doUpdateGCM(request);
        }
        // Reports success whether or not a request was sent, so the work is not retried.
        return WorkResult.success();
    }
}
