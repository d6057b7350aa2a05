package umang.app.core.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.ForgotMPINScreen;

/** Next (the button and the text): with a valid mobile number, asks for the OTP to reset the MPIN (with a wait dialog). */
public class NextTextClickListener2 implements View.OnClickListener {
    private final ForgotMPINScreen screen;

    public NextTextClickListener2(ForgotMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!screen.isValidMobileNumber()) return;
        AppUtils.hideKeyboard(screen);
        screen.loader = new LoadingDialog(screen);
        screen.loader.show();
        screen.sendForgotMpinRequest();
    }
}
