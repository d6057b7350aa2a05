package core.app.common.listeners;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;

import in.soldenex.umang.activities.TorvoLinUploadedDocScreen;
import org.json.JSONObject;

/**
 * The renewed Torvolin token (rtkn): kept, and the documents load again; otherwise the server's message shows.
 */
public class RtknCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvoLinUploadedDocScreen screen;

    public RtknCallback(TorvoLinUploadedDocScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = OtpReplies.isSuccess(reply) ? reply.optJSONObject("pd") : null;
        if (pd == null) {
            OtpReplies.showError(screen, reply);
            return;
        }
        screen.prefManager.putString(PrefManager.TORVOLIN_TOKEN, pd.optString("utkn"));
        screen.prefManager.putString(PrefManager.TORVOLIN_REFRESH_TOKEN, pd.optString("rtkn"));
        screen.loadFiles();
    }
}
