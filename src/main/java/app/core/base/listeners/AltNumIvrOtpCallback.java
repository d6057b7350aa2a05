package app.core.base.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Reply to the call request: on success the wait starts again and one attempt fewer is left; otherwise the server's
 * message shows.
 */
public class AltNumIvrOtpCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumIvrOtpCallback(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            int left = ValidateAltNumOTPScreen.setIvrAttemptsLeft(screen, ValidateAltNumOTPScreen.getIvrAttemptsLeft(screen) - 1);
            ValidateAltNumOTPScreen.getIvrCountTxt(screen).setText("(" + left + " " + screen.getString(R.string.attempts_left) + ")");
            if (left <= 0) ValidateAltNumOTPScreen.callDisableCallMe(screen);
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
