package app.common.base.tasks;

import android.app.Activity;

import java.util.List;

import app.common.base.models.IssuedDocument;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A locker list's reply (its payload's items, documents): an expired link (DGL0016) first renews the token; another
 * failure shows its message and leaves the list as it is; otherwise the list holds the reply's documents.
 */
public abstract class LockerListCallback implements JsonPostTask.IPostExecuteListener {
    private final Activity screen;
    private final List<IssuedDocument> list;

    protected LockerListCallback(Activity screen, List<IssuedDocument> list) {
        this.screen = screen;
        this.list = list;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "DGL0016".equalsIgnoreCase(reply.optString("rc"))) {
            renewToken();
            return;
        }
        if (!OtpReplies.isSuccess(reply)) {
            OtpReplies.showError(screen, reply);
            return;
        }
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        JSONArray items = pd.optJSONArray("items");
        list.clear();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) list.add(IssuedDocument.fromJson(item));
        }
        listed(pd);
    }

    protected abstract void renewToken();

    /** The list holds the reply's documents (pd the reply's payload). */
    protected abstract void listed(JSONObject pd);
}
