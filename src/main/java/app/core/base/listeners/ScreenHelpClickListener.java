package app.core.base.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.HelpScreenAadhaar;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Help icon: opens the Aadhaar linking help.
 */
public class ScreenHelpClickListener implements View.OnClickListener {
    private final LinkAadhaarScreen activity;

    public ScreenHelpClickListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HelpScreenAadhaar.class));
    }
}
