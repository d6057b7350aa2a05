package app.core.base.listeners;

import android.view.View;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Back arrow: leaves the screen.
 */
public class BackClickListener8 implements View.OnClickListener {
    private final LinkAadhaarInProfile activity;

    public BackClickListener8(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
