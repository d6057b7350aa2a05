package app.shared.base.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;
import in.soldenex.umang.activities.EulaScreen;

/** "I agree to the terms": opens the terms (EulaScreen); agreeing there ticks the box. */
public class AgreeTextClickListener implements View.OnClickListener {
    private final EnterPhoneNumberScreen screen;

    public AgreeTextClickListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, EulaScreen.class), 202);
    }
}
