package app.main.common.tasks;

import android.content.Context;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/**
 * Sends the notification preferences (noti/core/api/v1/userPreference): whether promotional
 * ("ntfp") and transactional ("ntft") notifications come. The reply goes to the listener.
 */
public class SendPrefsTask extends JsonPostTask {
    public static final String URL_PREFERENCES = "https://app.norbelix.gov.in/noti/core/api/v1/userPreference";

    public SendPrefsTask(IPostExecuteListener listener, JSONObject request, Context context) {
        super(listener, URL_PREFERENCES, request, context);
    }
}
