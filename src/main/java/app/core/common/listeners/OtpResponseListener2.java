package app.core.common.listeners;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AlterMobileRecoveryActivity;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;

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
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            JSONObject pd = reply.optJSONObject("pd") == null ? new JSONObject() : reply.optJSONObject("pd");
            Intent intent = new Intent(activity, AlterMobileRecoveryActivity.class);
            intent.putExtra("rectype", reqType);
            intent.putExtra("mobileNumberStr", SelectRecoveryOptionsActivity.getMobileNumber(activity));
            intent.putExtra("email", SelectRecoveryOptionsActivity.getEmail(activity));
            intent.putExtra("amno", SelectRecoveryOptionsActivity.getAltMobile(activity));
            intent.putExtra("retryStr", pd.optString("rtry", "3|3"));
            intent.putExtra("timeOutStr", pd.optString("tout", "60"));
            intent.putExtra("manualStr", "TRUE");
            intent.putExtra("waitMsgStr", activity.getString(R.string.waiting_for_otp));
            intent.putExtra("timeoutMsgStr", activity.getString(R.string.otp_timeout));
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, reply == null ? activity.getString(R.string.network_error)
                    : reply.optString("rd", activity.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
