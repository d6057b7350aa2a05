/*
 * When Firebase issues a new instance token, this service broadcasts it locally on
 * "umang.token.broadcast" and then stores it. If a session id is stored, the token is saved as the
 * push id and, when push is enabled, is sent to the server along with device info and the mobile
 * number. Without a session id, the token is parked under the pending-token key instead. The prefs
 * field is created in storeToken and read by registerWithServer, so registration only works after
 * storeToken has assigned it.
 */
package in.soldenex.umang.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import app.common.base.listeners.RegisterCallback;
import app.common.base.tasks.DeviceInfoTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{
    public static final String TAG = "MyFirebaseIIDService";
    /**
     * Stays null until storeToken runs; getPrefs and registerWithServer both depend on it being
     * assigned first.
     */
    public PrefManager prefs;

    // Accessor for the preference store of the given service
    public static PrefManager getPrefs(MyFirebaseInstanceIDService service)
    {
        return service.prefs;
    }

    @Override
    public void onTokenRefresh()
    {
        String token = FirebaseInstanceId.getInstance().getToken();
        String refreshedText = "Refreshed token: " + token;
        Intent register = new Intent("umang.token.broadcast");
        register.putExtra("token", token);
        // The broadcast goes out before the token is stored, so listeners get the token even if
        // storing later throws.
        LocalBroadcastManager.getInstance(this).sendBroadcast(register);
        storeToken(token);
    }



    private void storeToken(String token)
    {
        prefs = new PrefManager(this);
        try
        {
            // The token becomes the push id only with a non-empty stored session id; otherwise it
            // is held under the pending-token key.
            if (!prefs.readString(PrefManager.KEY_SESSION_ID, "").equalsIgnoreCase("")) {
                prefs.putString(PrefManager.KEY_GCM_ID, token);
                String isDeviceRegistered = prefs.getString(PrefManager.KEY_PUSH_ENABLED, "");
                // Re-registration needs the push flag to equal "true", ignoring case; any other
                // value, including the default "", only saves the token.
                if (isDeviceRegistered.equalsIgnoreCase("true"))
                {
                    registerWithServer(this);
                }
            }
            else
                {
                prefs.saveString(PrefManager.KEY_PENDING_TOKEN, token);
            }
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }

    }


    private void registerWithServer(Context context)
    {
        String mobNo = "";
        String pushNotifId = "";


        JSONObject obj = null;
        try
        {
            obj = AppUtils.getDeviceInfoJson(context);

            mobNo = prefs.getString(PrefManager.KEY_MOBILE_NO, "");
            // This reads back the value storeToken just wrote, so "gcmid" carries the refreshed
            // token.
            pushNotifId = prefs.getString(PrefManager.KEY_GCM_ID, "");

            obj.put("mno", mobNo);
            obj.put("gcmid", pushNotifId);

        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            // Any failure while building the payload clears obj, so no partly filled request is
            // sent.
            obj = null;
        }
        if (obj != null) {
            new DeviceInfoTask(new RegisterCallback(this), obj, context).execute();
        }
    }
}
