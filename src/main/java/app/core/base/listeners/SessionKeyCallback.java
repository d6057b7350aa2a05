package app.core.base.listeners;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.core.base.util.SecureStore;
import app.files.ResponseDecryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth.AuthResponse;
import in.soldenex.umang.application.MyApplication;
import in.soldenex.umang.activities.SplashScreen;

/**
 * The session keys (the skey reply: eleven values, read as the live start does with
 * ResponseDecryptor): kept for this run in MyApplication.configValue1..11 and, encrypted with
 * SecureStore, in the preferences (KEY_CONFIG_VALUE_1..11), then the start continues. No usable
 * reply offers a retry.
 */
public class SessionKeyCallback implements JsonPostTask.IPostExecuteListener {
    public static final String ALIAS = "umang_al_n";

    private final SplashScreen screen;

    public SessionKeyCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        if (screen.isFinishing()) return;
        try {
            if (response == null) throw new IllegalStateException("no reply");
            AuthResponse keys = ResponseDecryptor.getResponseClass(response, AuthResponse.class, screen);
            if (keys == null) throw new IllegalStateException("no keys");
            String[] values = {keys.getCtrl(), keys.getDgctrl(), keys.getDgvalue(), keys.getKchat(), keys.getKdigi(),
                    keys.getKreq(), keys.getMsalt(), keys.getRdigi(), keys.getRsalt(), keys.getValue(), keys.getWebauth()};
            String[] prefKeys = {PrefManager.KEY_CONFIG_VALUE_1, PrefManager.KEY_CONFIG_VALUE_2,
                    PrefManager.KEY_CONFIG_VALUE_3, PrefManager.KEY_CONFIG_VALUE_4, PrefManager.KEY_CONFIG_VALUE_5,
                    PrefManager.KEY_CONFIG_VALUE_6, PrefManager.KEY_CONFIG_VALUE_7, PrefManager.KEY_CONFIG_VALUE_8,
                    PrefManager.KEY_CONFIG_VALUE_9, PrefManager.KEY_CONFIG_VALUE_10, PrefManager.KEY_CONFIG_VALUE_11};
            MyApplication.configValue1 = values[0];
            MyApplication.configValue2 = values[1];
            MyApplication.configValue3 = values[2];
            MyApplication.configValue4 = values[3];
            MyApplication.configValue5 = values[4];
            MyApplication.configValue6 = values[5];
            MyApplication.configValue7 = values[6];
            MyApplication.configValue8 = values[7];
            MyApplication.configValue9 = values[8];
            MyApplication.configValue10 = values[9];
            MyApplication.configValue11 = values[10];
            PrefManager prefs = SplashScreen.getPrefs(screen);
            try {
                SecureStore.init(screen, ALIAS);
                for (int i = 0; i < values.length; i++) {
                    prefs.putString(prefKeys[i], SecureStore.encrypt(ALIAS, values[i] == null ? "" : values[i]));
                }
            } catch (Exception e) {
                // no key store: the values hold for this run only
                ErrorLogger.log(e);
            }
            SplashScreen.invokeStartSplashFlow(screen);
        } catch (Exception e) {
            ErrorLogger.log(e);
            SplashScreen.invokeShowRetryDialog(screen);
        }
    }
}
