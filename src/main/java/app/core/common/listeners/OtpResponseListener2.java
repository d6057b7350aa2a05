package app.core.common.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the recovery OTP request (initotpamem): on success the OTP screen for that channel opens
 * (rectype "email" or "mobile", with the resend/time-out rules the server sent); otherwise the
 * server's message shows.
 */
public class OtpResponseListener2 implements ApiRequestTask.ApiCallCompletionListener {
    private final SelectRecoveryOptionsActivity activity;
    private final String reqType;

    public OtpResponseListener2(SelectRecoveryOptionsActivity activity, String reqType) {
        this.activity = activity;
        this.reqType = reqType;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (SelectRecoveryOptionsActivity.getRecoveryData(activity) != null) SelectRecoveryOptionsActivity.getRecoveryData(activity).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(activity, AlterMobileRecoveryActivity.class);
            intent.putExtra("rectype", reqType);
            intent.putExtra("email", SelectRecoveryOptionsActivity.getEmail(activity));
            intent.putExtra("amno", SelectRecoveryOptionsActivity.getAltMobile(activity));
            OtpReplies.putOtpExtras(intent, activity, reply, SelectRecoveryOptionsActivity.getMobileNumber(activity));
            activity.startActivity(intent);
        } else {
            OtpReplies.showError(activity, reply);
        }
    }
}
