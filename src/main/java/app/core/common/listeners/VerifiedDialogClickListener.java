package app.core.common.listeners;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.soldenex.umang.activities.ValidateNewMobOTP;

/** "Verified": the new number goes back to the screen that asked for it. */
public class VerifiedDialogClickListener implements SweetAlertDialog.OnSweetClickListener {
    private final ValidateNewMobOTP screen;

    public VerifiedDialogClickListener(ValidateNewMobOTP screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        Intent result = new Intent();
        result.putExtra("NEW_NUM_VERIFY", "true");
        screen.setResult(2, result);
        screen.finish();
    }
}
