package app.customviews;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextViewMpinOTP;

/** Clears the OTP field when it can be edited, so a read-only field keeps its text. */
public final class MpinOtpClearClickListener implements View.OnClickListener {
    public final CustomEditTextViewMpinOTP editText;

    public MpinOtpClearClickListener(CustomEditTextViewMpinOTP customEditTextViewMpinOTP) {
        this.editText = customEditTextViewMpinOTP;
    }

    @Override
    public void onClick(View view) {
        if (editText.editText.isEnabled() && editText.editText.isFocusable() && editText.editText.isClickable()) {
            editText.editText.setText("");
            editText.showHideDrawable(true);
        }
    }
}
