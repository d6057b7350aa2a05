package app.common.core.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.soldenex.umang.activities.CommonValidateOTP;

/** "Verified": closes the notice and the screen. */
public class VerifiedDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final CommonValidateOTP screen;

    public VerifiedDialogClickListener(CommonValidateOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        screen.finish();
    }
}
