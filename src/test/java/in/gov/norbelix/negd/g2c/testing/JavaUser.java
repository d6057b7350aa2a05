package in.gov.norbelix.negd.g2c.testing;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;

import android.app.Application;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpNavigator;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterNavigator;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A new user of the Java screens: registered with the mobile number and the OTP the server prints, through the Java
 * generation's register and OTP view models as its register and OTP screens drive them; afterwards the Java screens
 * hold the user's session (token and mobile number) in their preferences.
 */
public final class JavaUser {

    private JavaUser() {
    }

    public static void register(Application app, String mobile) throws Exception {
        AppComponent component = AppComponent.get(app);
        AtomicReference<Object> step = new AtomicReference<>();
        RegisterViewModel register = new RegisterViewModel((AppDataManager) component.dataManager(), component.schedulerProvider());
        register.setContext(app);
        // The view model holds its navigator weakly, as it would hold its screen: keep it here.
        RegisterNavigator registerScreen = new RegisterNavigator() {
            @Override public void onRegisterError(String errorMsg) { step.set("error " + errorMsg); }
            @Override public void onRegisterSuccess() { }
            @Override public void onRedirectRegisterOtpGet(RegisterResponse data) { step.set(data); }
            @Override public void onHideLoader() { }
            @Override public void showDialog(String message) { step.set("error " + message); }
            @Override public void onError() { step.set("error"); }
            @Override public void onLoginTextClick() { }
            @Override public void onRegisterButtonClicked() { }
            @Override public void onClickEulaLink() { }
        };
        register.setNavigator(registerScreen);
        String otp;
        try (Console console = new Console()) {
            register.doRegister(mobile, app);
            waitFor(() -> step.get() != null);
            otp = console.lastOtp("register");
        }
        if (!(step.getAndSet(null) instanceof RegisterResponse) || otp == null) {
            throw new AssertionError("registration OTP not sent for " + mobile);
        }

        CommonValidateOtpViewModel check = new CommonValidateOtpViewModel(component.dataManager(), component.schedulerProvider());
        check.setContext(app);
        CommonValidateOtpNavigator otpScreen = new CommonValidateOtpNavigator() {
            @Override public void onOtpRetryError(String errMsg) { step.set("error " + errMsg); }
            @Override public void onCheckOtpSuccess(OtpRegisterResponse response) { step.set(response); }
            @Override public void onCheckOtpError(String errorStr) { step.set("error " + errorStr); }
            @Override public void onIVRSuccess(IvrCallResponse responeObject) { }
            @Override public void onIVRError(String errMsg) { }
            @Override public void onOtpRetrySuccess() { }
            @Override public void onBackButtonClick() { }
            @Override public void onCallMeCLick() { }
            @Override public void onNextClick() { }
            @Override public void onRetryButtonCLicked() { }
        };
        check.setNavigator(otpScreen);
        check.doCheckForOTP(mobile, app, "rgtmob", otp, OTPTypeEnum.REGISTER);
        waitFor(() -> step.get() != null);
        if (!(step.get() instanceof OtpRegisterResponse)) {
            throw new AssertionError("registration OTP refused: " + step.get());
        }
    }
}
