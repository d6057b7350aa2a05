package app.webview3

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity

/**
 * Page client of the in-app browser: web links go to AgentWeb's own handling; phone, mail and other non-web links
 * open in the app that handles them.
 */
class BrowserWebViewClient(private val activity: BrowserWebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val scheme = uri.scheme
        if (scheme != null && !scheme.equals("http", true) && !scheme.equals("https", true)) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ignored: RuntimeException) {
                // No app handles the link.
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
