package listeners;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.trai.CallReceiver;

import java.util.Date;

/**
 * Watches the worker that completed an incoming call's record: once it has succeeded, the user is
 * asked to rate the call (CallReceiver.showFeedbackPrompt, keyed by the caller's number), and the
 * observer removes itself.
 */
public final class VerifyMpinNavigator implements Observer<WorkInfo> {

    private final CallReceiver receiver;
    private final String number;
    private final Context context;

    public VerifyMpinNavigator(CallReceiver receiver, String number, Context context) {
        this.receiver = receiver;
        this.number = number;
        this.context = context;
    }

    @Override
    public void onChanged(WorkInfo workInfo) {
        if (workInfo == null || !workInfo.getState().isFinished()) {
            return;
        }
        WorkManager.getInstance(context).getWorkInfoByIdLiveData(workInfo.getId()).removeObserver(this);
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            AppPreferencesHelper preferences = receiver.preferences != null ? receiver.preferences
                    : new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");
            CallReceiver.showFeedbackPrompt(receiver, number, preferences, context, new Date());
        }
    }
}
