package app.main.core.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** The SMS Retriever could not start: the OTP is typed in by hand. */
public class AlterMobileSmsRetrieverFailureListener implements OnFailureListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileSmsRetrieverFailureListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        ErrorLogger.log(e);
        AlterMobileRecoveryActivity.callToggleKeyboard(activity);
    }
}
