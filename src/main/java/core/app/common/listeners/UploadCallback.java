package core.app.common.listeners;

import android.widget.Toast;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.ErrorLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;
import java.io.IOException;
import org.json.JSONObject;

/**
 * The upload's reply (uploadfile): the server's message shows and the folder loads again; no reply shows the
 * upload error (unless the user cancelled).
 */
public class UploadCallback implements Callback {
    private final TorvoLinUploadedDocScreen screen;

    public UploadCallback(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ErrorLogger.log(e);
        screen.runOnUiThread(() -> {
            release();
            if (!screen.cancelled) Toast.makeText(screen, R.string.network_error, Toast.LENGTH_LONG).show();
            screen.cancelled = false;
        });
    }

    private void release() {
        new HideProgressRunnable(screen).run();
        if (screen.wakeLock != null && screen.wakeLock.isHeld()) screen.wakeLock.release();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() == null ? null : response.body().string();
        JSONObject reply = ApiRequestTask.reply(body);
        screen.runOnUiThread(() -> {
            release();
            screen.showInfoDialog(screen, reply == null ? screen.getString(R.string.network_error)
                    : reply.optString("rd", screen.getString(R.string.network_error)));
            if (OtpReplies.isSuccess(reply)) screen.refreshUi();
        });
    }
}
