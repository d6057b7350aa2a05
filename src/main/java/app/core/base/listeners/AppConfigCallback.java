package app.core.base.listeners;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.SplashScreen;

/**
 * The app configuration's reply (pd): whether the service is down for maintenance (downtime
 * "true"/"false") and the splash settings ("enable|seconds|image|start|end"), kept for the next
 * start.
 */
public class AppConfigCallback implements JsonPostTask.IPostExecuteListener {
    private final SplashScreen screen;

    public AppConfigCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) ? null : reply.optJSONObject("pd");
        if (pd == null) return;
        PrefManager prefs = SplashScreen.getPrefs(screen);
        if (pd.has("downtime")) prefs.putString(PrefManager.KEY_DOWNTIME, pd.optString("downtime"));
        if (pd.has("splash")) prefs.putString(PrefManager.KEY_SPLASH_CONFIG, pd.optString("splash"));
    }
}
