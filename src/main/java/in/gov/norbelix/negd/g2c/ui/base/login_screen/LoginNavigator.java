package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;

/** What the screen's view model reports to the screen. */
public interface LoginNavigator {

    void onMpinLoginError();

    void onOtpLoginError(String message);

    void onDigiLoginInitSuccess(TorvoLinInitResponse torvoLinInitResponse);

    void onDigiLoginInitError();

    void onOtpLoginSuccess(OtpLoginResponse otpLoginResponse);

    void showDialog(String message);

    void hideLoader();

    void onMpinUnRegisterLoginError(String error);

    void onMpinLoginSuccess();

    void onLoginTypeChange(String type);

    void onLoginButtonClicked();

    void onRegisterClick();

    void doMpinLogin();

    void doLoginWithOtp();

    void onForgetMpinClick();

    void onForgetPasswordCLick();

    void onError(String error);
}
