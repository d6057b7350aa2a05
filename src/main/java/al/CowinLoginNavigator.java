package al;

import org.json.JSONObject;

/** What the CoWIN login (OTP) dialog is told by its view model. */
public interface CowinLoginNavigator {

    /** message is null for the generic text. */
    void omError(String message);

    /** The OTP was sent; the reply carries the transaction id to confirm with. */
    void onGetOTPSuccess(JSONObject reply);

    /** The OTP was confirmed; the reply carries the CoWIN token. */
    void onVerifyOtp(JSONObject reply);
}
