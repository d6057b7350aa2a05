package app.core.base.listeners;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.SplashScreen;

/** The device registration's reply: accepted, it is not sent again on later starts. */
public class DeviceConfigCallback implements JsonPostTask.IPostExecuteListener {
    private final SplashScreen screen;

    public DeviceConfigCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            SplashScreen.getPrefs(screen).putString(PrefManager.KEY_DEVICE_CONFIG_DONE, "true");
        }
    }
}
