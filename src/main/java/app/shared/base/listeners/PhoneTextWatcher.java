package app.shared.base.listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/**
 * Typing hides the error; the clear icon shows with text, and Next turns on with ten digits and the agreement
 * ticked.
 */
public class PhoneTextWatcher extends AfterTextWatcher {
    private final EnterPhoneNumberScreen screen;

    public PhoneTextWatcher(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        EnterPhoneNumberScreen.hideError(screen);
        EnterPhoneNumberScreen.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        EnterPhoneNumberScreen.refreshNextButton(screen);
    }
}
