package app.core.shared.listeners;

import android.view.View;

import app.common.base.models.IssuedDocument;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The issued documents (getlistissueddoc): listed (none shows "no result"); an expired link (DGL0016) first
 * renews the token; no reply leaves the list as it is.
 */
public class IssuedDocsCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvoLinIssuedDocScreen screen;

    public IssuedDocsCallback(TorvoLinIssuedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        screen.swipeRefresh.setRefreshing(false);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "DGL0016".equalsIgnoreCase(reply.optString("rc"))) {
            screen.refreshToken();
            return;
        }
        if (!OtpReplies.isSuccess(reply)) {
            OtpReplies.showError(screen, reply);
            return;
        }
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        JSONArray items = pd.optJSONArray("items");
        screen.documents.clear();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) screen.documents.add(IssuedDocument.fromJson(item));
        }
        screen.noResultLayout.setVisibility(screen.documents.isEmpty() ? View.VISIBLE : View.GONE);
        screen.adapter.notifyDataSetChanged();
    }
}
