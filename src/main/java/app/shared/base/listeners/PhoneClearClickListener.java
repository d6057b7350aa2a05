package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/** Clears the mobile number field. */
public class PhoneClearClickListener implements View.OnClickListener {
    private final EnterPhoneNumberScreen screen;

    public PhoneClearClickListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        EnterPhoneNumberScreen.getPhoneInput(screen).setText("");
    }
}
