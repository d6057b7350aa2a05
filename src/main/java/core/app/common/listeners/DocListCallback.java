package core.app.common.listeners;

import android.view.View;

import app.common.base.models.IssuedDocument;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The uploaded documents of the folder (getlistuploaddocs): listed (none shows "no result"); an expired link
 * (DGL0016) first renews the token.
 */
public class DocListCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvoLinUploadedDocScreen screen;

    public DocListCallback(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        screen.refreshLayout.setRefreshing(false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "DGL0016".equalsIgnoreCase(reply.optString("rc"))) {
            screen.fetchRtkn();
            return;
        }
        if (!OtpReplies.isSuccess(reply)) {
            OtpReplies.showError(screen, reply);
            return;
        }
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        JSONArray items = pd.optJSONArray("items");
        screen.uploadPath = pd.optString("directory", screen.uploadPath);
        screen.files.clear();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) screen.files.add(IssuedDocument.fromJson(item));
        }
        screen.noResultLayout.setVisibility(screen.files.isEmpty() ? View.VISIBLE : View.GONE);
        screen.adapter.notifyDataSetChanged();
    }
}
