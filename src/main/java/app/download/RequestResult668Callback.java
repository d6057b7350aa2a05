/*
 * Forwards every activity result to the WebViewBridge's handleRequestLauncherResults with the
 * fixed code 668, so that one handler can tell launchers apart.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RequestResult668Callback implements ActivityResultCallback<ActivityResult> {


    public final WebViewBridge host;


    @Override
    public void onActivityResult(ActivityResult result) {
        host.handleRequestLauncherResults(result, 668);
    }


    public RequestResult668Callback(WebViewBridge host) {
        super();
        this.host = host;

    }
}
