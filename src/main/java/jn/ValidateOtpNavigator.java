package jn;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;

/** What the screen's view model reports to the screen. */
public interface ValidateOtpNavigator {

    void onOtpRetryError(String message);

    void onOtpLoginError(String message);

    void onOtpLoginSuccess();

    void onIVRSuccess(IvrCallResponse response);

    void onIVRError(String message);

    void onOtpVerifySuccess();

    void onOtpVerifyError();

    void onHideLoader();

    void onBackButtonClick();

    void onCallMeCLick();

    void onRetryButtonCLicked();

    void onVerifyClick();
}
