package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * The number: its clear icon shows while it has text, and the error hides.
 */
public class AlternatePhoneTextWatcher implements TextWatcher {
    private final EnterAlternatePhoneScreen screen;

    public AlternatePhoneTextWatcher(EnterAlternatePhoneScreen screen) {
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
        EnterAlternatePhoneScreen.accessHideErrorMsg(screen);
        EnterAlternatePhoneScreen.getClearImg(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
