package app.customviews;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewMpinOTP;

/**
 * Hides a shown error as soon as the OTP field changes, and toggles the drawable with the text
 * length, like MpinTextWatcher does for the MPIN field.
 */
public final class MpinOtpTextWatcher implements TextWatcher {
    public final CustomEditTextViewMpinOTP editText;

    public MpinOtpTextWatcher(CustomEditTextViewMpinOTP customEditTextViewMpinOTP) {
        this.editText = customEditTextViewMpinOTP;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editText.errorHidden) {
            editText.clearData();
        }
        editText.showClearButton(editable.length() > 0);
        editText.showHideDrawable(editable.length() == 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        editText.showClearButton(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
