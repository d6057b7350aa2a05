package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.view.View;

/** The toolbar's back button over a loaded page: the same as the back key (page history first). */
public final class ToolbarClickListener implements View.OnClickListener {

    private final CommonWebViewActivity activity;

    public ToolbarClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
