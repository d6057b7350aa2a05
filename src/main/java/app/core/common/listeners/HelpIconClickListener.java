package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.HelpScreen;
import in.soldenex.umang.activities.PhoneHelpScreen;

/** The help icon: the help screen. */
public class HelpIconClickListener implements View.OnClickListener {
    private final PhoneHelpScreen screen;

    public HelpIconClickListener(PhoneHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, HelpScreen.class));
    }
}
