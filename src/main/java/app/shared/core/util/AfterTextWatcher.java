package app.shared.core.util;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that only reacts after the text changed (afterTextChanged); the other two do nothing. */
public abstract class AfterTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
