package botview;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The chat bot page's JS callbacks: the function names the page registered for a recorded video
 * and audio, and the way an answer is handed to a page function (each argument as a quoted JS
 * string).
 */
public final class JsCallbacks {

    public static String videoSuccessCallback = "";
    public static String audioSuccessCallback = "";

    private JsCallbacks() {
    }

    /** Calls function(arg1, arg2, ...) on the page; nothing when the page named no function. */
    public static void call(WebView webView, String function, String... args) {
        if (webView == null || function == null || function.isEmpty()) {
            return;
        }
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(JSONObject.quote(args[i] != null ? args[i] : ""));
        }
        script.append(')');
        webView.evaluateJavascript(script.toString(), null);
    }
}
