package ph;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/** An information sheet shown over the common web view's page, tied to the screen that shows it. */
public final class InfoSheetHelper {

    public final CommonWebViewActivity activity;

    public InfoSheetHelper(CommonWebViewActivity activity) {
        this.activity = activity;
    }
}
