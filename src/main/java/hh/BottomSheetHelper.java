package hh;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/** A bottom sheet shown over the common web view's page, tied to the screen that shows it. */
public final class BottomSheetHelper {

    public final CommonWebViewActivity activity;

    public BottomSheetHelper(CommonWebViewActivity activity) {
        this.activity = activity;
    }
}
