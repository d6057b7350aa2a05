package aboutwebview;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;

/** The header's back arrow: back through the page history, else close. */
public final class ToolbarBackClickListener implements View.OnClickListener {
    private final AboutWebViewActivity activity;

    public ToolbarBackClickListener(AboutWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
