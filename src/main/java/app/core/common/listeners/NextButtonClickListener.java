package app.core.common.listeners;

import android.view.View;
import android.widget.Toast;

import app.shared.core.util.AppUtils;
import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ChangeMPINScreen;

/**
 * Next: with a whole old MPIN and a new MPIN that differs from it and matches its confirmation, asks for the
 * change (with a wait dialog).
 */
public class NextButtonClickListener implements View.OnClickListener {
    private final ChangeMPINScreen screen;

    public NextButtonClickListener(ChangeMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String oldMpin = ChangeMPINScreen.getOldMpinEditComplete(screen).getText().toString().trim();
        String newMpin = ChangeMPINScreen.getNewMpinEditComplete(screen).getText().toString().trim();
        String confirm = ChangeMPINScreen.getConfirmMpinEditComplete(screen).getText().toString().trim();
        screen.validationMsg.setVisibility(View.GONE);
        int problem = !oldMpin.matches("[0-9]{4}") ? R.string.enter_valid_old_mpin
                : !newMpin.matches("[0-9]{4}") ? R.string.enter_valid_new_mpin
                : !newMpin.equals(confirm) ? R.string.mpin_not_matching
                : newMpin.equals(oldMpin) ? R.string.change_mpin_matching_same : 0;
        if (problem != 0) {
            screen.validationMsg.setVisibility(View.VISIBLE);
            Toast.makeText(screen, problem, Toast.LENGTH_LONG).show();
            return;
        }
        AppUtils.hideKeyboard(screen);
        ChangeMPINScreen.setMpinHelper(screen, new LoadingDialog(screen)).show();
        ChangeMPINScreen.requestMpinChange(screen, oldMpin, newMpin);
    }
}
