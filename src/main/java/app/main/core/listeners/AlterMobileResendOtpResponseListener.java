package app.main.core.listeners;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to a resend or call (IVR) request: on success the wait for the OTP starts again (the
 * options come back when it ends); otherwise the server's message shows and the options come back at once.
 */
public class AlterMobileResendOtpResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final AlterMobileRecoveryActivity activity;

    public AlterMobileResendOtpResponseListener(AlterMobileRecoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Toast.makeText(activity, reply.optString("rd", activity.getString(R.string.otp_sent)), Toast.LENGTH_SHORT).show();
            AlterMobileRecoveryActivity.setCurrentTimeMillis(activity, System.currentTimeMillis());
            AlterMobileRecoveryActivity.setWaitingOtp(activity, true);
            AlterMobileRecoveryActivity.getWaitingOtpText(activity).setVisibility(View.VISIBLE);
            AlterMobileRecoveryActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
            AlterMobileRecoveryActivity.getCountDownTimer(activity).cancel();
            AlterMobileRecoveryActivity.getCountDownTimer(activity).start();
        } else {
            OtpReplies.showError(activity, reply);
            AlterMobileRecoveryActivity.getCountDownTimer(activity).onFinish();
        }
    }
}
