/*
 * Watches the PIN field. The authenticate button turns green at exactly six characters and grey
 * otherwise, and reaching six characters starts authentication.
 */
package app.ui.pin;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity;

import app.databinding.MpinLoginBinding;

import androidx.core.content.ContextCompat;

public final class PinTextWatcher implements TextWatcher {
    public final PinActivity activity;
    public final MpinLoginBinding binding;

    public PinTextWatcher(MpinLoginBinding binding, PinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths 5 and 7 both give grey, and a null sequence counts as incomplete.
        int color = (s == null || s.length() != 6) ? app.R.color.greyButton : app.R.color.lightGreen1;
        binding.authenticateButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, color)));
        // Runs on every change that leaves six characters, so replacing one digit of a full PIN
        // calls authenticate again.
        if (s != null && s.length() == 6) {
            activity.authenticate();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
