package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** "Attempts used up": leaves the OTP step so the user can pick another way to recover. */
public class AlterMobileRetryExhaustedClickListener implements View.OnClickListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileRetryExhaustedClickListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
