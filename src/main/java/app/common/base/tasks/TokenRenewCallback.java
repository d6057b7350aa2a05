package app.common.base.tasks;

import android.app.Activity;

import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

/** The renewed Torvolin token (rtkn): kept, and the documents load again; otherwise the server's message shows. */
public class TokenRenewCallback implements JsonPostTask.IPostExecuteListener {
    private final Activity screen;
    private final Runnable reload;

    protected TokenRenewCallback(Activity screen, Runnable reload) {
        this.screen = screen;
        this.reload = reload;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = OtpReplies.isSuccess(reply) ? reply.optJSONObject("pd") : null;
        if (pd == null) {
            OtpReplies.showError(screen, reply);
            return;
        }
        PrefManager prefs = new PrefManager(screen);
        prefs.putString(PrefManager.TORVOLIN_TOKEN, pd.optString("utkn"));
        prefs.putString(PrefManager.TORVOLIN_REFRESH_TOKEN, pd.optString("rtkn"));
        reload.run();
    }
}
