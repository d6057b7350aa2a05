package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.webkit.WebView;

import org.json.JSONObject;

import callbacks.CommonViewCallbackListener;

/**
 * What the page's JS bridges read from the common web view: its stored preference values; and the
 * way an answer is handed to a page function (each argument as a quoted JS string, on the UI
 * thread).
 */
public final class JsBridgeHelper implements CommonViewCallbackListener {

    private final CommonWebViewActivity activity;

    public JsBridgeHelper(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getSharedPrefValue(String key, String defValue) {
        return activity.getViewModel().getDataManager().getStringPreference(key, defValue);
    }

    /** Calls function(arg1, arg2, ...) on the screen's page; nothing when the page named no function. */
    public static void call(CommonWebViewActivity activity, String function, String... args) {
        if (function == null || function.isEmpty() || activity.agentWeb == null) {
            return;
        }
        WebView webView = activity.agentWeb.getWebCreator().getWebView();
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(JSONObject.quote(args[i] != null ? args[i] : ""));
        }
        script.append(')');
        activity.runOnUiThread(() -> webView.evaluateJavascript(script.toString(), null));
    }
}
