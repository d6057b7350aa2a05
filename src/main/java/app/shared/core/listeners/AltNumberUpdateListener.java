package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.soldenex.umang.activities.EnterAlternatePhoneScreen;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Alternate number add/change: opens the alternate number screen, which returns ALT_NUM.
 */
public class AltNumberUpdateListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public AltNumberUpdateListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EnterAlternatePhoneScreen.class);
        intent.putExtra("ALT_NUM", activity.altNumberView.getText().toString());
        activity.startActivityForResult(intent, activity.altNumRequestCode);
    }
}
