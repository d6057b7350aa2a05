package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import okhttp3.Response;
import utils.AppLogger;

/** Answer of a locker file download asked by the common web view: the file is saved and shown. */
public final class WebDownloadCallback implements OkHttpResponseListener {

    private final JSONObject action;
    private final DigiDownloadRequest request;

    public WebDownloadCallback(JSONObject action, DigiDownloadRequest request) {
        this.action = action;
        this.request = request;
    }

    @Override
    public void onResponse(Response response) {
        TorvoLinWebViewModel.handleResponseBody(response, action, request, true);
    }

    @Override
    public void onError(ANError anError) {
        AppLogger.e("WebDownloadCallback", "download failed", anError != null ? anError.getMessage() : "");
        ResponseBodyRunnable.showFailure(true);
    }
}
