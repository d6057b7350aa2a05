package listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.soldenex.umang.activities.AltMobileOTPActivity;

/** "Verified": closes the notice and the screen. */
public class VerifiedDialogListener2 implements SweetAlertDialog.OnSweetClickListener {
    private final AltMobileOTPActivity screen;

    public VerifiedDialogListener2(AltMobileOTPActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        screen.finish();
    }
}
