package app.shared.base.listeners;

import android.text.Editable;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.EnterNewMobScreen;
import app.shared.core.util.AfterTextWatcher;

/** Next turns on once ten digits are in; the error hides while typing. */
public class NewMobTextWatcher extends AfterTextWatcher {
    private final EnterNewMobScreen screen;

    public NewMobTextWatcher(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean ready = s.toString().trim().length() == 10;
        EnterNewMobScreen.hideError(screen);
        EnterNewMobScreen.getNextImage(screen).setEnabled(ready);
        EnterNewMobScreen.getNextText(screen).setEnabled(ready);
        EnterNewMobScreen.getNextImage(screen).setImageResource(ready ? R.drawable.next_green : R.drawable.next_grey);
        EnterNewMobScreen.getNextText(screen).setBackgroundResource(ready ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
