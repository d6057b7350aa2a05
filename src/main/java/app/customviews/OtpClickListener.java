/*
 * On a tap, moves the OtpEditText's cursor to the end of its text, then passes the tap on to the
 * field's own clickListener if one is set.
 */
package app.customviews;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpEditText;

import java.util.Objects;

public final class OtpClickListener implements View.OnClickListener {
    public final OtpEditText otpEditText;

    public OtpClickListener(OtpEditText otpEditText) {
        this.otpEditText = otpEditText;
    }

    @Override
    public void onClick(View view) {
        OtpEditText otpEditText2 = this.otpEditText;
        Editable text = otpEditText2.getText();
        // A null text throws NullPointerException here, before the cursor moves or the listener
        // runs.
        Objects.requireNonNull(text);
        otpEditText2.setSelection(text.length());
        View.OnClickListener clickListener = otpEditText2.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
