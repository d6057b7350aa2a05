package phonesupport;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;

/** The phone-support screen's toolbar back button. */
public final class ViewClickListener implements View.OnClickListener {
    private final PhoneSupportActivity activity;

    public ViewClickListener(PhoneSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
