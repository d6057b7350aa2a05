package app.core.base.listeners;

import android.view.View;

import app.shared.core.util.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.InitiateLoginWithOTP;

/** Next: with a valid mobile number, asks for the login OTP (with a wait dialog). */
public class NextClickListener implements View.OnClickListener {
    private final InitiateLoginWithOTP screen;

    public NextClickListener(InitiateLoginWithOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!InitiateLoginWithOTP.checkInput(screen)) return;
        AppUtils.hideKeyboard(screen);
        SweetAlertDialog dialog = new SweetAlertDialog(screen, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(screen.getString(R.string.loading));
        dialog.setCancelable(false);
        InitiateLoginWithOTP.setSession(screen, dialog).show();
        InitiateLoginWithOTP.sendOtpRequest(screen);
    }
}
