package pf;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/** A file upload of the common web view's page, tied to the screen that shows it. */
public final class FileUploadHelper {

    public final CommonWebViewActivity activity;

    public FileUploadHelper(CommonWebViewActivity activity) {
        this.activity = activity;
    }
}
