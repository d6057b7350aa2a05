package app.shared.core.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.InitiateAccountRecoveryScreen;

/** Next: with a valid mobile number, asks for the recovery OTP (with a wait dialog). */
public class NextClickListener implements View.OnClickListener {
    private final InitiateAccountRecoveryScreen screen;

    public NextClickListener(InitiateAccountRecoveryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!InitiateAccountRecoveryScreen.isMobileValid(screen)) return;
        AppUtils.hideKeyboard(screen);
        LoadingDialog dialog = new LoadingDialog(screen);
        InitiateAccountRecoveryScreen.setAccountHelper(screen, dialog);
        dialog.show();
        InitiateAccountRecoveryScreen.startRecovery(screen);
    }
}
