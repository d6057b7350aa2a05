package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** The back key goes back in the page's history first, then through the screen's own back handling. */
public final class WebViewKeyListener implements View.OnKeyListener {

    private final CommonWebViewActivity activity;

    public WebViewKeyListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (view instanceof WebView && ((WebView) view).canGoBack()) {
            ((WebView) view).goBack();
        } else {
            activity.onBackPressed();
        }
        return true;
    }
}
