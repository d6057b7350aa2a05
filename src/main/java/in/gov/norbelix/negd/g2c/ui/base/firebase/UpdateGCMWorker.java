/*
 * Sends a new push token to the server as a background WorkManager job. The constructor fetches
 * the app's data manager. doWork builds an UpdateGCMRequest from the "token" input and the stored
 * mobile number, then sends it.
 */
package in.gov.norbelix.negd.g2c.ui.base.firebase;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;

import in.gov.norbelix.negd.g2c.data.AppDataManager;


public class UpdateGCMWorker extends Worker {
    public final AppDataManager dataManager;
    public final Context context;
    public String token;

    public UpdateGCMWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        // The app-wide data manager. If there is none, doWork sends nothing.
        this.dataManager = (AppDataManager) in.gov.norbelix.negd.g2c.di.AppComponent.get(context).dataManager();

        new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");
    }

    @Override
    public Result doWork() {

        token = getInputData().getString("token");
        if (dataManager != null) {
            UpdateGCMRequest request = new UpdateGCMRequest();
            request.init(context, dataManager);
            // An empty number is sent when none is stored.
            request.setMNO(dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            request.setGCMid(token);
            try {
                // Waits for the reply on the worker's background thread, so doWork returns only
                // after the call ends.
                dataManager.doUpdateGCM(request).blockingGet();
            } catch (RuntimeException e) {
                // A failed send is not retried; the next token refresh sends it again.
            }
        }
        // Success on every path, so WorkManager never reruns the job.
        return Result.success();
    }
}
