package app.shared.core.network;

import android.content.Context;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/**
 * Fetches the app's configuration for the request's language (coreapi/ws2/fappconfig): whether the
 * service is down for maintenance, the splash settings and the language's texts; the reply
 * ({rs, rc, rd, pd}) goes to the listener.
 */
public class AppConfigTask extends JsonPostTask {
    public static final String URL_CONFIG = "https://app.norbelix.gov.in/umang/coreapi/ws2/fappconfig";

    public AppConfigTask(IPostExecuteListener listener, JSONObject request, Context context) {
        super(listener, URL_CONFIG, request, context);
    }
}
