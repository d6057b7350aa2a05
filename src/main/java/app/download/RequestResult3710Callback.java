/*
 * Forwards every activity result to the WebViewBridge's handleRequestLauncherResults with the
 * fixed code 3710, so that one handler can tell launchers apart.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RequestResult3710Callback implements ActivityResultCallback<ActivityResult> {

    public final WebViewBridge owner;

    @Override
    public void onActivityResult(ActivityResult result) {
        owner.handleRequestLauncherResults(result, 3710);
    }

    public RequestResult3710Callback(WebViewBridge owner) {
        super();
        this.owner = owner;
    }
}
