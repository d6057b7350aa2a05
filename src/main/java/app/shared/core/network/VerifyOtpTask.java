package app.shared.core.network;

import android.content.Context;

import org.json.JSONObject;

/**
 * Checks an OTP ("otp") with the server: for an alternate mobile number or e-mail ("ort" altmno or
 * altemail) at coreapi/ws2/valotpamem, for any other operation at coreapi/ws2/valotpu2.
 */
public class VerifyOtpTask {
    public static final String VALIDATE_ALTERNATE_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/valotpamem";
    public static final String VALIDATE_OTP_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/valotpu2";

    private final ApiRequestTask task;

    public VerifyOtpTask(ApiRequestTask.ApiCallCompletionListener listener, JSONObject request, Context context) {
        String ort = request.optString("ort");
        boolean alternate = ort.equalsIgnoreCase("altmno") || ort.equalsIgnoreCase("altemail");
        task = new ApiRequestTask(listener, alternate ? VALIDATE_ALTERNATE_URL : VALIDATE_OTP_URL, request, context);
    }

    public void execute() {
        task.execute();
    }
}
