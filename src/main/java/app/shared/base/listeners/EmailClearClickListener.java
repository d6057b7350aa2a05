package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterEmailScreen;

/**
 * Clear icon: empties the address.
 */
public class EmailClearClickListener implements View.OnClickListener {
    private final EnterEmailScreen screen;

    public EmailClearClickListener(EnterEmailScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        EnterEmailScreen.getEmailInput(screen).setText("");
    }
}
