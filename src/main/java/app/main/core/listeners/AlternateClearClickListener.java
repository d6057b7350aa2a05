package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

/**
 * Clear icon: empties the number.
 */
public class AlternateClearClickListener implements View.OnClickListener {
    private final EnterAlternatePhoneScreen screen;

    public AlternateClearClickListener(EnterAlternatePhoneScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        EnterAlternatePhoneScreen.getAlternatePhoneInput(screen).setText("");
    }
}
