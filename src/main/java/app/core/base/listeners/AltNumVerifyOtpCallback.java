package app.core.base.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.ValidateAltNumOTPScreen;

/**
 * Reply to the OTP: on success the number counts as verified (notice); otherwise the server's
 * message shows and the OTP can be entered again.
 */
public class AltNumVerifyOtpCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ValidateAltNumOTPScreen screen;

    public AltNumVerifyOtpCallback(ValidateAltNumOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (ValidateAltNumOTPScreen.getDialogBuilder(screen) != null) {
            ValidateAltNumOTPScreen.getDialogBuilder(screen).dismiss();
        }
        ValidateAltNumOTPScreen.setIsSubmitting(screen, false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            screen.showVerifiedDialog();
        } else {
            Toast.makeText(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
            ValidateAltNumOTPScreen.getOtpEditComplete(screen).setText("");
            ValidateAltNumOTPScreen.getRetryOptionsContainer(screen).setVisibility(View.VISIBLE);
            ValidateAltNumOTPScreen.callShowRetryExhausted(screen);
        }
    }
}
