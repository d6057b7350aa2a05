package app.main.core.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import app.shared.core.util.AadhaarInput;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * The number: Next turns on with ten digits.
 */
public class AlternatePhoneValidWatcher implements TextWatcher {
    private final EnterAlternatePhoneScreen screen;

    public AlternatePhoneValidWatcher(EnterAlternatePhoneScreen screen) {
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
        AadhaarInput.setNextEnabled(EnterAlternatePhoneScreen.getNextImg(screen), EnterAlternatePhoneScreen.getNextImg(screen),
                EnterAlternatePhoneScreen.getNextTxt(screen), s.toString().trim().length() == 10);
    }
}
