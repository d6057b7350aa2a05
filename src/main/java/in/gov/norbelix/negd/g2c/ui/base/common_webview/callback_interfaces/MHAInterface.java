package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

/**
 * The home ministry pages' file bridge, registered as "MHA": the user picks a file, which the
 * screen sends to the page as a data URL (request 1149) or with its name (request 1152). The
 * page's callback is kept in CommonWebViewActivity.pendingPhoneNumber.
 */
public class MHAInterface {

    private final CommonWebViewActivity activity;

    public MHAInterface(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void selectFile(String callback) {
        pick(callback, 1149);
    }

    @JavascriptInterface
    public void selectFileWithName(String callback) {
        pick(callback, 1152);
    }

    private void pick(String callback, int requestCode) {
        CommonWebViewActivity.pendingPhoneNumber = callback != null ? callback : "";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), requestCode);
        } catch (ActivityNotFoundException e) {
            activity.showToast("No app can pick a file.");
        }
    }
}
