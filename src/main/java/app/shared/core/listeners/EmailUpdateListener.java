package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.EnterEmailScreen;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * E-mail add/change: opens the e-mail screen, which returns EMAIL.
 */
public class EmailUpdateListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public EmailUpdateListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EnterEmailScreen.class);
        intent.putExtra("titletext", activity.getString(R.string.email_address));
        activity.startActivityForResult(intent, activity.emailRequestCode);
    }
}
