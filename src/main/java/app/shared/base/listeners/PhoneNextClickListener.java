package app.shared.base.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/** Next: with a valid mobile number, asks for the registration OTP (with a wait dialog). */
public class PhoneNextClickListener implements View.OnClickListener {
    private final EnterPhoneNumberScreen screen;

    public PhoneNextClickListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!EnterPhoneNumberScreen.checkPhone(screen)) return;
        AppUtils.hideKeyboard(screen);
        EnterPhoneNumberScreen.setRequestTask(screen, new LoadingDialog(screen)).show();
        EnterPhoneNumberScreen.startRegistration(screen);
    }
}
