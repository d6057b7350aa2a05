package app.main.core.listeners;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AadhaarInput;
import in.gov.norbelix.negd.g2c.R;
import org.json.JSONObject;

import in.soldenex.umang.activities.EnterAadharScreen;

/**
 * Reply to the OTP request for registering with the number: on success the OTP screen opens,
 * otherwise the server's message shows.
 */
public class AadhaarRegisterListener implements ApiRequestTask.ApiCallCompletionListener {
    private final EnterAadharScreen screen;
    private final String aadhaarNumber;

    public AadhaarRegisterListener(EnterAadharScreen screen, String aadhaarNumber) {
        this.screen = screen;
        this.aadhaarNumber = aadhaarNumber;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (EnterAadharScreen.getProgressDialog(screen) != null) {
            EnterAadharScreen.getProgressDialog(screen).dismiss();
        }
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null) {
            EnterAadharScreen.accessShowToast(screen, screen.getString(R.string.network_error));
        } else if ("S".equalsIgnoreCase(reply.optString("rs"))) {
            screen.startActivity(AadhaarInput.otpIntent(screen, aadhaarNumber, "REGISTER", false, reply.optJSONObject("pd")));
        } else {
            EnterAadharScreen.accessShowToast(screen, reply.optString("rd", screen.getString(R.string.network_error)));
        }
    }
}
