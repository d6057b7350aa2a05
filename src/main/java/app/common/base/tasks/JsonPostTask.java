package app.common.base.tasks;

import android.content.Context;
import android.os.AsyncTask;

import app.shared.core.network.ApiRequestTask;

import org.json.JSONObject;

/**
 * POSTs a JSON request of the old document screens off the main thread and hands the reply text
 * to the listener on the main thread (null when no reply came). The host goes through
 * ApiServiceFactory.serverUrl (see ApiRequestTask.post), so the server setting points it elsewhere.
 */
public class JsonPostTask extends AsyncTask<Void, Void, String> {

    public interface IPostExecuteListener {
        void onPostCompleted(String response);
    }

    private final IPostExecuteListener listener;
    private final String url;
    private final JSONObject request;

    public JsonPostTask(IPostExecuteListener listener, String url, JSONObject request, Context context) {
        this.listener = listener;
        this.url = url;
        this.request = request;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return ApiRequestTask.post(url, request);
    }

    @Override
    protected void onPostExecute(String response) {
        if (listener != null) listener.onPostCompleted(response);
    }
}
