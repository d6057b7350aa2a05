package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;

/** What the screen's view model reports to the screen. */
public interface CommonValidateOtpNavigator {

    void onOtpRetryError(String errMsg);

    void onCheckOtpSuccess(OtpRegisterResponse response);

    void onCheckOtpError(String errorStr);

    void onIVRSuccess(IvrCallResponse responeObject);

    void onIVRError(String errMsg);

    void onOtpRetrySuccess();

    void onBackButtonClick();

    void onCallMeCLick();

    void onNextClick();

    void onRetryButtonCLicked();
}
