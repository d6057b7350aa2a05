package app.core.base.tasks;

import android.content.Context;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/** Asks the server for the session's keys (skey, with the app's key hash); the reply goes to the listener. */
public class SessionKeyTask extends JsonPostTask {
    public SessionKeyTask(IPostExecuteListener listener, String url, JSONObject request, Context context) {
        super(listener, url, request, context);
    }
}
