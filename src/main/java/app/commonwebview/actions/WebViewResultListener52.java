/*
 * Activity-result callback that hands each result back to the common web view activity, tagged
 * with the fixed value 52.
 */
package app.commonwebview.actions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewResultListener52 implements ActivityResultCallback<ActivityResult> {
    public final CommonWebViewActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The shared handler receives 52 here, which sets this launcher apart from the other
        // callbacks, which pass 131, 38984, 38985 and 98.
        this.activity.handleRequestLauncherResults(result, 52);
    }

    public WebViewResultListener52(CommonWebViewActivity commonWebViewActivity) {
        this.activity = commonWebViewActivity;
    }
}
