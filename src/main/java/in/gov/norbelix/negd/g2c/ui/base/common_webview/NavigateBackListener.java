package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.view.View;

/** The toolbar's back button while the page could not load (no connection): closes the screen. */
public final class NavigateBackListener implements View.OnClickListener {

    private final CommonWebViewActivity activity;

    public NavigateBackListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
