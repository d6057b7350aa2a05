package umang.app.core.listeners;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.ForgotMPINScreen;
import app.shared.core.util.AfterTextWatcher;

/** Next turns on once ten digits are in; the clear icon shows with text and the error hides. */
public class MobileTextWatcher extends AfterTextWatcher {
    private final ForgotMPINScreen screen;

    public MobileTextWatcher(ForgotMPINScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean ready = s.toString().trim().length() == 10;
        screen.hideErrorLayout();
        screen.clearImage.setVisibility(s.length() > 0 && screen.mobileInput.isEnabled() ? View.VISIBLE : View.GONE);
        screen.nextButton.setEnabled(ready);
        screen.nextText.setEnabled(ready);
        screen.nextImage.setImageResource(ready ? R.drawable.next_green : R.drawable.next_grey);
        screen.nextText.setBackgroundResource(ready ? R.drawable.background_next_btn : R.drawable.background_next_btn_grey);
    }
}
