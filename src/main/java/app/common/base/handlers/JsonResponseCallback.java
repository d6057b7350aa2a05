package app.common.base.handlers;

import android.view.View;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.TorvolinFolder;

/**
 * The folder listing's reply: on success its rows are built (FolderLoadTask); an expired link
 * (DGL0016) goes to the screen's error handling; any other failure shows the message and the retry
 * view.
 */
public class JsonResponseCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvolinFolder activity;

    public JsonResponseCallback(TorvolinFolder activity) {
        this.activity = activity;
    }

    @Override
    public void onPostCompleted(String response) {
        TorvolinFolder.getSwipeLayout(activity).setRefreshing(false);
        try {
            if (response != null) {
                JSONObject json = new JSONObject(response);
                if ("S".equalsIgnoreCase(json.optString("rs"))) {
                    JSONObject pd = json.optJSONObject("pd");
                    activity.new FolderLoadTask(pd != null && pd.has("items") ? pd : json).execute();
                    return;
                }
                if ("DGL0016".equalsIgnoreCase(json.optString("rc"))) {
                    activity.onError(json.optString("rc"), json.optString("rd"));
                    return;
                }
                if (!json.optString("rd").isEmpty()) AppUtils.showMessage(activity, json.optString("rd"));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        TorvolinFolder.getSwipeLayout(activity).setVisibility(View.GONE);
        TorvolinFolder.getNoResultLayout(activity).setVisibility(View.GONE);
        TorvolinFolder.getRetryLayout(activity).setVisibility(View.VISIBLE);
    }
}
