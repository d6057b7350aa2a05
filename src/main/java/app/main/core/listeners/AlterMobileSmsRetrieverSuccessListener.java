package app.main.core.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import in.soldenex.umang.activities.AlterMobileRecoveryActivity;

/** The SMS Retriever is listening for the OTP message. */
public class AlterMobileSmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileSmsRetrieverSuccessListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        AlterMobileRecoveryActivity.setWaitingOtp(activity, true);
        AlterMobileRecoveryActivity.getWaitingOtpText(activity).setVisibility(View.VISIBLE);
    }
}
