package app.shared.core.listeners;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.R;

/**
 * What the old-generation OTP request replies share: the success test, the OTP screen's extras (the
 * number, the resend/time-out rules of the reply's payload "pd", the wait messages) and the error toast.
 */
public final class OtpReplies {

    private OtpReplies() {
    }

    /** Whether the reply says success ("rs" S). */
    public static boolean isSuccess(JSONObject reply) {
        return reply != null && "S".equalsIgnoreCase(reply.optString("rs"));
    }

    /** Puts the number, the reply's OTP rules and the wait messages on the OTP screen's intent. */
    public static Intent putOtpExtras(Intent intent, Context context, JSONObject reply, String mobileNumber) {
        JSONObject pd = reply.optJSONObject("pd") == null ? new JSONObject() : reply.optJSONObject("pd");
        intent.putExtra("mobileNumberStr", mobileNumber);
        intent.putExtra("retryStr", pd.optString("rtry", "3|3"));
        intent.putExtra("timeOutStr", pd.optString("tout", "60"));
        intent.putExtra("manualStr", "TRUE");
        intent.putExtra("waitMsgStr", context.getString(R.string.waiting_for_otp));
        intent.putExtra("timeoutMsgStr", context.getString(R.string.otp_timeout));
        intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
        return intent;
    }

    /** Shows the server's message, or the network error when there is no reply. */
    public static void showError(Context context, JSONObject reply) {
        Toast.makeText(context, reply == null ? context.getString(R.string.network_error)
                : reply.optString("rd", context.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
    }
}
