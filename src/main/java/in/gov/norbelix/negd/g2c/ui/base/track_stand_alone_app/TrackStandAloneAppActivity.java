package in.gov.norbelix.negd.g2c.ui.base.track_stand_alone_app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a department's complaint-tracking page (extra "deptUrl") for the complaint in extra
 * "complaintId", inside the app. Back returns RESULT_OK with the complaint id.
 */
public class TrackStandAloneAppActivity extends AppCompatActivity {

    public static final int TRACK_STAND_ALONE_APP_REQUEST = 4101;

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("deptUrl");
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        Intent result = new Intent();
        result.putExtra("complaintId", getIntent().getStringExtra("complaintId"));
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}
