package app.shared.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.EnterNewMobScreen;

/** Back arrow: leaves without a new number (as the back key). */
public class NewMobBackClickListener implements View.OnClickListener {
    private final EnterNewMobScreen screen;

    public NewMobBackClickListener(EnterNewMobScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
