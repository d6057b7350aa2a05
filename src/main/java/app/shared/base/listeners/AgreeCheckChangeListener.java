package app.shared.base.listeners;

import android.widget.CompoundButton;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/** The agreement box: Next turns on with it ticked and ten digits. */
public class AgreeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final EnterPhoneNumberScreen screen;

    public AgreeCheckChangeListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EnterPhoneNumberScreen.refreshNextButton(screen);
    }
}
