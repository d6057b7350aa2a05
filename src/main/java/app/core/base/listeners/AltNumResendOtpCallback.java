package app.core.base.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Reply to a resend: on success the wait starts again and one attempt fewer is left; otherwise the server's
 * message shows.
 */
public class AltNumResendOtpCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumResendOtpCallback(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            int left = ValidateAltNumOTPScreen.setOtpAttemptsLeft(screen, ValidateAltNumOTPScreen.getOtpAttemptsLeft(screen) - 1);
            ValidateAltNumOTPScreen.getOtpCountTxt(screen).setText("(" + left + " " + screen.getString(R.string.attempts_left) + ")");
            if (left <= 0) ValidateAltNumOTPScreen.callDisableResendOtp(screen);
            ValidateAltNumOTPScreen.setStartTimeMillis(screen, System.currentTimeMillis());
            ValidateAltNumOTPScreen.getOtpTimer(screen).cancel();
            ValidateAltNumOTPScreen.getOtpTimer(screen).start();
        } else {
            Toast.makeText(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
            ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.VISIBLE);
        }
        ValidateAltNumOTPScreen.callShowRetryExhausted(screen);
    }
}
