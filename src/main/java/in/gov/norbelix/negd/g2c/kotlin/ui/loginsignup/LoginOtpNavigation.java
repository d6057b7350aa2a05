package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse;

/**
 * Login navigation to the OTP screen, sent once the server has sent the login OTP.
 */
public final class LoginOtpNavigation extends LoginNavigation2 {
    public final RegisterResponse response;

    public LoginOtpNavigation(RegisterResponse response) {
        super(null);
        this.response = response;
    }

    public final RegisterResponse getResponse() {
        return this.response;
    }
}
