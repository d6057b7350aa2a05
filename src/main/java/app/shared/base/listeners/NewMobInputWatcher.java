package app.shared.base.listeners;

import android.text.Editable;
import android.view.View;

import in.soldenex.umang.activities.EnterNewMobScreen;
import app.shared.core.util.AfterTextWatcher;

/** The clear icon shows while the number field has text. */
public class NewMobInputWatcher extends AfterTextWatcher {
    private final EnterNewMobScreen screen;

    public NewMobInputWatcher(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        EnterNewMobScreen.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
