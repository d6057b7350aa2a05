package app.core.base.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.HelpScreenAadhaar;

import in.soldenex.umang.activities.LinkAadhaarInProfile;

/**
 * Help icon: opens the Aadhaar linking help.
 */
public class HelpClickListener2 implements View.OnClickListener {
    private final LinkAadhaarInProfile activity;

    public HelpClickListener2(LinkAadhaarInProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HelpScreenAadhaar.class));
    }
}
