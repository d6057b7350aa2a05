package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.text.Editable;
import android.text.TextWatcher;

/** Clears the MPIN input's error line as soon as the user types in it again. */
public final class MpinTextWatcher implements TextWatcher {

    private final LoginActivity activity;

    public MpinTextWatcher(LoginActivity activity) {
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
        if (activity.binding != null && editable.length() > 0) {
            activity.binding.k.setEditTextError("");
        }
    }
}
