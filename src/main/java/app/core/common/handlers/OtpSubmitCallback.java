package app.core.common.handlers;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinRegistrationSuccessScreen;
import in.soldenex.umang.activities.TorvolinValidateOTPScreen;

/**
 * The reply to the Torvolin sign-up OTP (ws1/votp): accepted (rs "S" or rc "1") the account is
 * made and the success screen opens; otherwise the server's message (or a general one) shows.
 */
public class OtpSubmitCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvolinValidateOTPScreen screen;

    public OtpSubmitCallback(TorvolinValidateOTPScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        if (TorvolinValidateOTPScreen.getOtpListener(screen) != null) TorvolinValidateOTPScreen.getOtpListener(screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && ("S".equalsIgnoreCase(reply.optString("rs")) || "1".equals(reply.optString("rc")))) {
            new PrefManager(screen).putString(PrefManager.KEY_TORVOLIN_STATUS, "Y");
            screen.startActivity(new Intent(screen, TorvolinRegistrationSuccessScreen.class));
            screen.finish();
            return;
        }
        String message = reply != null ? reply.optString("rd") : "";
        Toast.makeText(screen, message.isEmpty() ? screen.getString(R.string.something_went_wrong) : message,
                Toast.LENGTH_LONG).show();
    }
}
