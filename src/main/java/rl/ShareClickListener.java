package rl;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_success_screen.JPSuccessActivity;

/** "Share": the certificate's statement (pensioner, date, Pramaan ID) goes to an app of the user's choice. */
public final class ShareClickListener implements View.OnClickListener {

    private final JPSuccessActivity activity;

    public ShareClickListener(JPSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.jpSuccessBinding.o.getText().toString());
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
