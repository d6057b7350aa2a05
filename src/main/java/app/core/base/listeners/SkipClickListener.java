package app.core.base.listeners;

import android.content.Intent;
import android.view.View;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.RegisterProfileDetail;

import in.soldenex.umang.activities.LinkAadhaarScreen;

/**
 * Skip: registration goes on to the profile details without an Aadhaar number.
 */
public class SkipClickListener implements View.OnClickListener {
    private final LinkAadhaarScreen activity;

    public SkipClickListener(LinkAadhaarScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RegisterProfileDetail.class);
        intent.putExtra(PrefManager.FORWARDED_EXTRA, activity.getIntent().getStringExtra(PrefManager.FORWARDED_EXTRA));
        activity.startActivity(intent);
        activity.finish();
    }
}
