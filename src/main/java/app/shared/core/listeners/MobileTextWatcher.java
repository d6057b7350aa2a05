package app.shared.core.listeners;

import android.text.Editable;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.InitiateAccountRecoveryScreen;
import app.shared.core.util.AfterTextWatcher;

/** Next turns on once ten digits are in. */
public class MobileTextWatcher extends AfterTextWatcher {
    private final InitiateAccountRecoveryScreen screen;

    public MobileTextWatcher(InitiateAccountRecoveryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean ready = s.toString().trim().length() == 10;
        InitiateAccountRecoveryScreen.getNextButton(screen).setEnabled(ready);
        InitiateAccountRecoveryScreen.getNextButton(screen).setBackgroundResource(ready ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
