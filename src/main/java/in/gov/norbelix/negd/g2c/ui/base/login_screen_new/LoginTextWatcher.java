package in.gov.norbelix.negd.g2c.ui.base.login_screen_new;

import android.text.Editable;
import android.text.TextWatcher;

/** The mobile number field of the login screen: a complete ten-digit number closes the keyboard. */
public final class LoginTextWatcher implements TextWatcher {
    private final LoginActivityNew activity;

    public LoginTextWatcher(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 10) {
            activity.hideKeyboard();
        }
    }
}
