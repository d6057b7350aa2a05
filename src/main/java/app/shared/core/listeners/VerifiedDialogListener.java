package app.shared.core.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.soldenex.umang.activities.ValidateForgotmpinOTP;

/** "Verified": closes the notice and the screen. */
public class VerifiedDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final ValidateForgotmpinOTP screen;

    public VerifiedDialogListener(ValidateForgotmpinOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        screen.finish();
    }
}
