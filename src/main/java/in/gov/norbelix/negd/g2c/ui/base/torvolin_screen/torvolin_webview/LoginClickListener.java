package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.view.View;

/** The toolbar's back button of the TorvoLin sign-in page: closes it without a result. */
public final class LoginClickListener implements View.OnClickListener {

    private final TorvoLinWebActivity activity;

    public LoginClickListener(TorvoLinWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
