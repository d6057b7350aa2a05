package app.core.base.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.shared.core.util.PrefManager;

import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/**
 * Remove in the remove question: the option ("alt" the alternate number, else the email) is removed once the
 * MPIN is verified.
 */
public class RemoveDialogConfirmListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;
    private final Dialog dialog;
    private final String type;

    public RemoveDialogConfirmListener(AccountRecoveryOptionScreen screen, Dialog dialog, String type) {
        this.screen = screen;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PrefManager prefs = new PrefManager(screen);
        prefs.setString(PrefManager.KEY_ALT_NUMBER, "alt".equalsIgnoreCase(type) ? "remove" : "");
        prefs.setString(PrefManager.KEY_EMAIL, "alt".equalsIgnoreCase(type) ? "" : "remove");
        screen.startActivityForResult(new Intent(screen, VerifyMpinActivity.class), screen.verifyMpinRequestCode);
    }
}
