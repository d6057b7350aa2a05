package app.main.common.listeners;

import android.content.Context;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;

import in.soldenex.umang.activities.NotificationSettingScreen;
import org.json.JSONObject;

/**
 * Reply to the notification preferences: saved, the chosen kind ("all", "promo", "trans" or "none") is kept and
 * shown; otherwise the server's message shows.
 */
public class SettingsResultCallback implements JsonPostTask.IPostExecuteListener {
    /** The kinds in the order of the choice. */
    private static final String[] KINDS = {"all", "promo", "trans", "none"};

    private final NotificationSettingScreen screen;
    private final Context context;

    /** The tag names the screen in its log lines (not needed here). */
    public SettingsResultCallback(NotificationSettingScreen screen, Context context, String tag) {
        this.screen = screen;
        this.context = context;
    }

    @Override
    public void onPostCompleted(String response) {
        if (NotificationSettingScreen.getServiceHelper(screen) != null) NotificationSettingScreen.getServiceHelper(
                screen).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            NotificationSettingScreen.getPrefs(screen).putString(PrefManager.KEY_NOTIF_FILTER,
                    KINDS[screen.selectionIndex]);
            NotificationSettingScreen.refreshReceiveType(screen);
        } else {
            OtpReplies.showError(context, reply);
        }
    }
}
