package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import utils.AnalyticsUtils;

/**
 * The TorvoLin sign-in page's client. The consent page ends on https://localhost/callback: with
 * status "y" the locker tokens are kept and, for a sign-in from the login screen, the screen
 * returns the page's encdata and code (login_data, auth_code); otherwise the linked account's
 * documents are fetched before the screen closes. Any other status shows the page's message.
 */
public final class TorvoLinWebViewClient extends WebViewClient {

    public static final String CALLBACK_URL = "https://localhost/callback";

    private final TorvoLinWebActivity activity;

    public TorvoLinWebViewClient(TorvoLinWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }

    private boolean handle(String url) {
        if (url == null) {
            return false;
        }
        if ((url.startsWith(CALLBACK_URL) || url.contains("encdata")) && "localhost".equalsIgnoreCase(Uri.parse(url).getHost())) {
            Uri uri = Uri.parse(url);
            if ("y".equalsIgnoreCase(uri.getQueryParameter("status"))) {
                activity.viewModel.setTorvolinPreference("Y", uri.getQueryParameter("atkn"), uri.getQueryParameter("rtkn"));
                if (activity.getIntent().hasExtra("is_pre_login")) {
                    Intent data = new Intent();
                    data.putExtra("login_data", uri.getQueryParameter("encdata") != null ? uri.getQueryParameter("encdata") : "");
                    data.putExtra("auth_code", uri.getQueryParameter("code") != null ? uri.getQueryParameter("code") : "");
                    activity.setResult(TorvoLinWebActivity.RESULT_OK, data);
                    activity.finish();
                } else {
                    activity.showLoading();
                    activity.viewModel.doGetTorvolinIssuedDocs();
                }
            } else {
                String message = uri.getQueryParameter("message");
                AnalyticsUtils.showInfoDialogCancel(activity, message != null ? message : "", activity);
            }
            return true;
        }
        if (url.contains("error=")) {
            activity.finish();
            return true;
        }
        return !url.startsWith("http:") && !url.startsWith("https:");
    }
}
