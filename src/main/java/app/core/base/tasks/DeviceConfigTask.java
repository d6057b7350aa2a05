package app.core.base.tasks;

import android.content.Context;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;

/**
 * Registers the device with the server once (coreapi/ws2/fdevcfg: the common fields, which carry
 * the device id, OS and version); the reply goes to the listener.
 */
public class DeviceConfigTask extends JsonPostTask {
    public static final String URL_DEVICE_CONFIG = "https://app.norbelix.gov.in/umang/coreapi/ws2/fdevcfg";

    public DeviceConfigTask(IPostExecuteListener listener, JSONObject request, Context context) {
        super(listener, URL_DEVICE_CONFIG, request, context);
    }
}
