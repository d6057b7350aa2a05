package app.aboutus

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity

/**
 * Shows the page of the about-us web view once it has loaded, or the error panel when the page
 * itself could not be loaded.
 */
class AboutUsWebViewClient(private val activity: AboutUsWebViewActivity) : WebViewClient() {

    private var failed = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) activity.showWebView()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a failure of the page itself counts, not of one of its images or scripts.
        if (request?.isForMainFrame == true) {
            failed = true
            activity.showErrorState(0)
        }
    }
}
