package app.shared.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.soldenex.umang.activities.EnterNewMobScreen;

/** The clear icon shows while the number field has text. */
public class NewMobInputWatcher implements TextWatcher {
    private final EnterNewMobScreen screen;

    public NewMobInputWatcher(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EnterNewMobScreen.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
