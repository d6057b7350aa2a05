package app.shared.core.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiServiceFactory;
import app.shared.core.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs a JSON request of the old screens off the main thread and hands the reply text to the
 * listener on the main thread (null when the server could not be reached). The URL's host goes
 * through ApiServiceFactory.serverUrl, so the umang.server setting points it at another server.
 */
public class ApiRequestTask {

    public interface ApiCallCompletionListener {
        /** The reply body ({"rs":"S"|"F","rc":...,"rd":...,"pd":{...}}), or null on failure. */
        void onApiCallComplete(String response);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final ApiCallCompletionListener listener;
    private final String url;
    private final JSONObject request;

    public ApiRequestTask(ApiCallCompletionListener listener, String url, JSONObject request, Context context) {
        this.listener = listener;
        this.url = url;
        this.request = request;
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String reply = post(url, request);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onApiCallComplete(reply);
                    }
                });
            }
        });
    }

    /** The reply body of a JSON POST (also for an error status), or null when none came. */
    public static String post(String url, JSONObject request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ApiServiceFactory.serverUrl(url)).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) return null;
            try (InputStream body = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = body.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            ErrorLogger.log(e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** A reply body as JSON, or null when there is none or it isn't JSON. */
    public static JSONObject reply(String response) {
        if (response == null) return null;
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return null;
        }
    }
}
