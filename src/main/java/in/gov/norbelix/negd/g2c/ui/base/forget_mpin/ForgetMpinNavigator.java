package in.gov.norbelix.negd.g2c.ui.base.forget_mpin;

import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;

/** What the screen's view model reports to its screen. */
public interface ForgetMpinNavigator {

    void onBackButton();

    void onContactCustomerCare();

    void onNextButtonCLick();

    void onForgetMPINFailure(String errorMsg);

    void onForgetMPINSuccess();

    void onRedirectForgetMpinOtpGet(RegisterResponse registerResponse);
}
