package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import utils.AppLogger;

/**
 * The result callback the common web view registers for a started screen. The screen keeps no
 * launcher for it (its requests go through onActivityResult), so a result here is only logged.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    private final CommonWebViewActivity activity;

    public ActivityResultHandler(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppLogger.d("CommonWebViewActivity", "activity result " + result.getResultCode());
    }
}
