package selectrecovery;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;

/** What the screen's view model reports to the screen. */
public interface SelectAccountRecoveryNavigator {

    void onOtpSuccess(OtpLoginResponse otpLoginResponse, String recType);

    void onError();
}
