package tasks;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/**
 * Signs in to Torvolin with its own username and password (ws1/login); the reply
 * ({"code", "results": {"data": "{\"utkn\": ...}"}}) goes to the listener.
 */
public class LoginTask extends JsonPostTask {
    public static final String URL_LOGIN = "https://app.portal.example/modsapi/torvolinNew/ws1/login";

    public LoginTask(IPostExecuteListener listener, JSONObject request) {
        super(listener, URL_LOGIN, request, null);
    }
}
