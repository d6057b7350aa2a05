package rl;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

/** The certificate screen's toolbar back: the screen closes. */
public final class RatingDialog implements View.OnClickListener {

    private final JPSuccessActivity activity;

    public RatingDialog(JPSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
