package app.core.shared.listeners;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;

import in.soldenex.umang.activities.TorvoLinIssuedDocScreen;
import org.json.JSONObject;

/**
 * The renewed Torvolin token (rtkn): kept, and the issued documents load again; otherwise the server's message
 * shows.
 */
public class RefreshTokenCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvoLinIssuedDocScreen screen;

    public RefreshTokenCallback(TorvoLinIssuedDocScreen screen) {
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
        screen.prefs.putString(PrefManager.TORVOLIN_TOKEN, pd.optString("utkn"));
        screen.prefs.putString(PrefManager.TORVOLIN_REFRESH_TOKEN, pd.optString("rtkn"));
        screen.loadIssuedDocs();
    }
}
