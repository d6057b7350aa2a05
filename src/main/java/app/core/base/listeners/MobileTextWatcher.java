package app.core.base.listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AadhaarInput;
import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.InitiateLoginWithOTP;

/** Next turns on once ten digits are in; the clear icon shows with text and the error hides. */
public class MobileTextWatcher extends AfterTextWatcher {
    private final InitiateLoginWithOTP screen;

    public MobileTextWatcher(InitiateLoginWithOTP screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean ready = s.toString().trim().length() == 10;
        InitiateLoginWithOTP.hideError(screen);
        InitiateLoginWithOTP.getClearImage(screen).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        AadhaarInput.setNextEnabled(InitiateLoginWithOTP.getEnterMobileNextButton(screen),
                InitiateLoginWithOTP.getNextImage(screen),
                InitiateLoginWithOTP.getNextText(screen), ready);
    }
}
