package app.common.base.tasks;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.shared.core.util.ErrorLogger;

/**
 * Registers the device's push token with the server (noti/core/api/v1/adddevicetoken): the request
 * carries the common fields, the mobile number and the token ("gcmid", also sent as device_token
 * with the device id as device_id). The reply goes to the listener.
 */
public class DeviceInfoTask extends JsonPostTask {
    public static final String URL_DEVICE_TOKEN = "https://app.norbelix.gov.in/noti/core/api/v1/adddevicetoken";

    public DeviceInfoTask(IPostExecuteListener listener, JSONObject request, Context context) {
        super(listener, URL_DEVICE_TOKEN, withToken(request), context);
    }

    private static JSONObject withToken(JSONObject request) {
        try {
            if (!request.has("device_token")) request.put("device_token", request.optString("gcmid"));
            if (!request.has("device_id")) request.put("device_id", request.optString("did"));
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return request;
    }
}
