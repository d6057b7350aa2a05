package app.main.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;
import in.soldenex.umang.activities.HelpScreen;

/** The help icon: the help screen. */
public class HelpIconClickListener2 implements View.OnClickListener {
    private final EmailHelpScreen screen;

    public HelpIconClickListener2(EmailHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, HelpScreen.class));
    }
}
