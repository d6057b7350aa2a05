/*
 * Sends biometric device details to the web page when run. All inputs are captured as final fields
 * at construction, and the owner's listener is read only when run executes. The values are put
 * into a JSON object, logged, and escaped for use inside a quoted JavaScript string. That string
 * is passed to the listener's success callback through a javascript: URL. Any exception is logged
 * and swallowed, so on failure the page gets no callback at all.
 */
package app.download;

import app.ui.AppLogger;
import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;
import app.webview.WebViewCallbacks;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class DeviceInfoJsRunnable implements Runnable {
    public final String deviceMake;

    public final String deviceModel;

    public final String serialNumber;

    public final String rdsId;

    public final String rdsVer;

    public final String dc;

    public final String mc;

    public final EpfoHost owner;

    @Override
    public final void run() {
        String deviceMake = this.deviceMake;
        String deviceModel = this.deviceModel;
        String serialNumber = this.serialNumber;
        String rdsId = this.rdsId;
        String rdsVer = this.rdsVer;
        String dc = this.dc;
        String mc = this.mc;
        EpfoHost owner = this.owner;
        try {
            JSONObject obj = new JSONObject();
            obj.put("make", deviceMake);
            obj.put("model", deviceModel);
            obj.put("srno", serialNumber);
            obj.put("rdsId", rdsId);
            obj.put("rdsVer", rdsVer);
            // dpId repeats the make and mi repeats the model; the class has no separate fields for
            // them.
            obj.put("dpId", deviceMake);
            obj.put("dc", dc);
            obj.put("mi", deviceModel);
            obj.put("mc", mc);
            AppLogger logger = LoggerHolder.logger;
            String tag = EpfoHost.TAG;
            StringBuilder message = new StringBuilder();
            logger.logD(tag, message.append("Device JSON Obj === ").append(obj).toString());
            String jsonStr = obj.toString();
            // Escape the quotes so the JSON can be passed as a JavaScript string argument
            String converted = (new Regex("\"")).replace(jsonStr, "\\\\\\\"");
            WebViewCallbacks listener = owner.listener;
            StringBuilder script = new StringBuilder();
            script = script.append("javascript:");
            // The callback function name comes from the listener at run time, not at construction.
            script = script.append(listener.getSuccessCallbackFunction()).append("(\"");
            // The URL ends up as javascript:fn("{\"make\":\"X\",...}") where fn is the success
            // callback name.
            listener.loadWebUrl(script.append(converted).append("\")").toString());
        } catch (Exception ex) {
            ExceptionUtils.printException(ex);
        }
    }

    public DeviceInfoJsRunnable(String deviceMake, String deviceModel, String serialNumber, String rdsId, String rdsVer, String dc, String mc, EpfoHost owner) {
        super();
        this.deviceMake = deviceMake;
        this.deviceModel = deviceModel;
        this.serialNumber = serialNumber;
        this.rdsId = rdsId;
        this.rdsVer = rdsVer;
        this.dc = dc;
        this.mc = mc;
        this.owner = owner;
    }
}
