package com.app.core.network;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.io.IOException;

import org.json.JSONObject;

import app.common.base.models.UploadInfo;
import app.shared.core.util.ErrorLogger;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.services.TorvolinUploadService;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The reply to one upload of the upload service ({rs, rc, rd}): tells the bound screen (on the main
 * thread) that it finished or failed, releases the wake lock, and starts the next queued file or,
 * with none left, stops the service.
 */
public class UploadResponseHandler implements Callback {
    private final TorvolinUploadService service;
    private final PowerManager.WakeLock wakeLock;
    private final UploadInfo info;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadResponseHandler(TorvolinUploadService service, PowerManager.WakeLock wakeLock, UploadInfo info) {
        this.service = service;
        this.wakeLock = wakeLock;
        this.info = info;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ErrorLogger.log(e);
        finish(false, service.getString(R.string.something_went_wrong));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String message = service.getString(R.string.something_went_wrong);
        boolean ok = false;
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                JSONObject json = new JSONObject(body.string());
                ok = "S".equalsIgnoreCase(json.optString("rs"));
                if (!json.optString("rd").isEmpty()) message = json.optString("rd");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        finish(ok, message);
    }

    private void finish(final boolean ok, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (wakeLock.isHeld()) wakeLock.release();
                if (service.listener != null) {
                    if (ok) {
                        service.listener.onUploadComplete();
                    } else {
                        service.listener.onError(message, info.getCurrentMillis());
                    }
                }
                service.getPendingFiles().remove(info);
                if (!service.getPendingFiles().isEmpty()) {
                    service.uploadFile(service.getPendingFiles().get(0));
                } else {
                    TorvolinUploadService.running = false;
                    service.stopForeground(true);
                    service.stopSelf();
                }
            }
        });
    }
}
