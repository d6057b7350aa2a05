package commonweb

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** The back key goes back in the page's history first, then through the screen's own back handling. */
class WebViewKeyListener(private val activity: CommonWebViewActivity) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_UP) return false
        val webView = view as? WebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.handleBackPress()
        }
        return true
    }
}
