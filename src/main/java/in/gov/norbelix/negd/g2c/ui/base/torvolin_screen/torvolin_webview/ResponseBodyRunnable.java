package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import in.gov.norbelix.negd.g2c.R;
import okhttp3.Response;
import utils.AppLogger;

/**
 * Saves a downloaded locker file (the action's "filename", under UMANG/Torvolin) off the main
 * thread, then lets the view model open or announce it on the screen that asked.
 */
public final class ResponseBodyRunnable implements Runnable {

    private final Response response;
    private final JSONObject action;
    private final boolean isWebview;

    public ResponseBodyRunnable(Response response, JSONObject action, boolean isWebview) {
        this.response = response;
        this.action = action;
        this.isWebview = isWebview;
    }

    @Override
    public void run() {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            File file = TorvoLinWebViewModel.getDownloadPathFrom(action.getString("filename"), isWebview);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            TorvoLinWebViewModel.downLoadFile = file;
            Activity host = host(isWebview);
            if (host != null) {
                host.runOnUiThread(() -> TorvoLinWebViewModel.handleCallBack(action, isWebview));
            }
        } catch (Exception e) {
            AppLogger.e("ResponseBodyRunnable", "saving the download failed", e.toString());
            showFailure(isWebview);
        } finally {
            response.close();
        }
    }

    /** Tells the user on the screen that asked that the file could not be downloaded. */
    static void showFailure(boolean isWebview) {
        Activity host = host(isWebview);
        if (host != null) {
            host.runOnUiThread(() -> Toast.makeText(host, host.getString(R.string.error_msg_general), Toast.LENGTH_SHORT).show());
        }
    }

    private static Activity host(boolean isWebview) {
        return isWebview ? TorvoLinWebViewModel.webActivity : TorvoLinWebViewModel.botWebActivity;
    }
}
