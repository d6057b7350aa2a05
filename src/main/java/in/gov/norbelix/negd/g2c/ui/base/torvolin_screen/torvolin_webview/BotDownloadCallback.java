package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import okhttp3.Response;
import utils.AppLogger;

/** Answer of a locker file download asked by the chat bot page: the file is saved and shown. */
public final class BotDownloadCallback implements OkHttpResponseListener {

    private final JSONObject action;
    private final DigiDownloadRequest request;

    public BotDownloadCallback(JSONObject action, DigiDownloadRequest request) {
        this.action = action;
        this.request = request;
    }

    @Override
    public void onResponse(Response response) {
        TorvoLinWebViewModel.handleResponseBody(response, action, request, false);
    }

    @Override
    public void onError(ANError anError) {
        AppLogger.e("BotDownloadCallback", "download failed", anError != null ? anError.getMessage() : "");
        ResponseBodyRunnable.showFailure(false);
    }
}
