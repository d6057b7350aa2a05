package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterNewMobScreen;

/** Clears the number field. */
public class NewMobClearClickListener implements View.OnClickListener {
    private final EnterNewMobScreen screen;

    public NewMobClearClickListener(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        EnterNewMobScreen.getMobileInput(screen).setText("");
    }
}
