package app.main.core.listeners;

import android.view.View;
import app.shared.core.util.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * Next arrow: a valid number gets an OTP to verify it, with a wait dialog.
 */
public class AlternateNextClickListener implements View.OnClickListener {
    private final EnterAlternatePhoneScreen screen;

    public AlternateNextClickListener(EnterAlternatePhoneScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (!EnterAlternatePhoneScreen.accessValidateNumber(screen)) return;
        AppUtils.hideKeyboard(screen);
        SweetAlertDialog dialog = new SweetAlertDialog(screen, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(screen.getString(R.string.loading));
        dialog.setCancelable(false);
        EnterAlternatePhoneScreen.setProgressDialog(screen, dialog).show();
        EnterAlternatePhoneScreen.accessVerifyNumber(screen);
    }
}
