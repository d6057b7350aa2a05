package pl;

import org.json.JSONObject;

/** What the life-certificate start screen is told by its view model. */
public interface JpGenerateCertificateNavigator {

    /** message is null for the generic text. */
    void onError(String message);

    /** The OTP was sent; pd carries device_id, session_token and hash_key. */
    void onGetJPOtp(JSONObject response);

    /** The OTP was accepted; pd carries the session_token and seq_no for the next step. */
    void onValidateOtp(JSONObject responseData);
}
