package app.core.common.handlers;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.DowntimeScreen;

/**
 * The configuration reply on the maintenance screen: when the server answers and no longer reports
 * downtime (pd.downtime not "true"), the flag is cleared and the app starts again from its start
 * screen; otherwise the screen stays with its retry button.
 */
public class ServerStatusCallback implements JsonPostTask.IPostExecuteListener {
    private final DowntimeScreen screen;

    public ServerStatusCallback(DowntimeScreen screen) {
        this.screen = screen;
        DowntimeScreen.getProgressBar(screen).setVisibility(View.VISIBLE);
        DowntimeScreen.getRetryButton(screen).setEnabled(false);
    }

    @Override
    public void onPostCompleted(String response) {
        DowntimeScreen.getProgressBar(screen).setVisibility(View.GONE);
        DowntimeScreen.getRetryButton(screen).setEnabled(true);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null || !"S".equalsIgnoreCase(reply.optString("rs"))) return;
        JSONObject pd = reply.optJSONObject("pd");
        if (pd != null && "true".equalsIgnoreCase(pd.optString("downtime"))) return;
        DowntimeScreen.getLoader(screen).putString(PrefManager.KEY_DOWNTIME, "false");
        Intent start = screen.getPackageManager().getLaunchIntentForPackage(screen.getPackageName());
        if (start != null) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            screen.startActivity(start);
        }
        screen.finish();
    }
}
