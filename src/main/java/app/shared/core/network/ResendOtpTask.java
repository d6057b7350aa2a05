package app.shared.core.network;

import android.content.Context;

import org.json.JSONObject;

/**
 * Asks the server to send an OTP. A request with an Aadhaar number ("aadhr") goes to
 * coreapi/ws2/initaadhv1 (the OTP comes from the Aadhaar holder's registered mobile); one for an
 * alternate mobile number or e-mail ("ort" altmno or altemail) to coreapi/ws2/initotpamem; any
 * other to coreapi/ws2/initotp with the operation in "ort".
 */
public class ResendOtpTask {
    public static final String INIT_AADHAAR_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/initaadhv1";
    public static final String INIT_OTP_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/initotp";
    public static final String INIT_ALTERNATE_URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/initotpamem";

    private final ApiRequestTask task;

    public ResendOtpTask(ApiRequestTask.ApiCallCompletionListener listener, JSONObject request, Context context) {
        String ort = request.optString("ort");
        String url = request.has("aadhr") ? INIT_AADHAAR_URL
                : ort.equalsIgnoreCase("altmno") || ort.equalsIgnoreCase("altemail") ? INIT_ALTERNATE_URL : INIT_OTP_URL;
        task = new ApiRequestTask(listener, url, request, context);
    }

    public void execute() {
        task.execute();
    }
}
