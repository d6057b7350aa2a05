package app.shared.core.listeners;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import org.json.JSONObject;

import in.soldenex.umang.activities.InfoHomeScreen;

/**
 * Reply with the home data (coreapi/ws2/finfoscreen): the tab, share and directory settings it
 * carries are kept, and its service changes go into the local store.
 */
public class HomeInfoResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final InfoHomeScreen screen;

    public HomeInfoResponseListener(InfoHomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null || !"S".equalsIgnoreCase(reply.optString("rs")) || reply.optJSONObject("pd") == null) {
            return;
        }
        JSONObject pd = reply.optJSONObject("pd");
        PrefManager prefs = InfoHomeScreen.getPrefs(screen);
        if (pd.has("dynamicTabs")) prefs.putString(PrefManager.DYNAMIC_TABS, pd.optString("dynamicTabs"));
        if (pd.has("shareText")) prefs.putString(PrefManager.SHARE_TEXT, pd.optString("shareText"));
        if (pd.has("serviceDirectory")) prefs.putString(PrefManager.SERVICE_DIRECTORY_ENABLED, pd.optString("serviceDirectory"));
        screen.new ServiceSyncTask(reply).execute();
    }
}
