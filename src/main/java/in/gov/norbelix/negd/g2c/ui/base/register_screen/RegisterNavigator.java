package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;

/** What the screen's view model reports to its screen. */
public interface RegisterNavigator {

    void onRegisterError(String errorMsg);

    void onRegisterSuccess();

    void onRedirectRegisterOtpGet(RegisterResponse data);

    void onHideLoader();

    void showDialog(String message);

    void onError();

    void onLoginTextClick();

    void onRegisterButtonClicked();

    void onClickEulaLink();
}
