/*
 * Forwards every activity result from the launcher it is registered on to the host's
 * handleBarcodeScanner, and keeps no state other than that host.
 */
package app.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BarcodeScanResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        host.handleBarcodeScanner(result);
    }

    public BarcodeScanResultCallback(WebViewBridge host) {
        super();
        this.host = host;
    }

    public final WebViewBridge host;
}
