package app.shared.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.EnterEmailScreen;

/**
 * The address: Next turns on with text in it, the clear icon shows with it, and the error hides.
 */
public class EmailTextWatcher implements TextWatcher {
    private final EnterEmailScreen screen;

    public EmailTextWatcher(EnterEmailScreen screen) {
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
        boolean any = s.toString().trim().length() > 0;
        EnterEmailScreen.hideError(screen);
        EnterEmailScreen.getClearImage(screen).setVisibility(any ? View.VISIBLE : View.GONE);
        EnterEmailScreen.getNextImage(screen).setEnabled(any);
        EnterEmailScreen.getNextText(screen).setEnabled(any);
        EnterEmailScreen.getNextImage(screen).setImageResource(any ? R.drawable.next_green : R.drawable.next_grey);
        EnterEmailScreen.getNextText(screen).setBackgroundResource(any ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
