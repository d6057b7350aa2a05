/*
 * Attaches TorvolinWebActivity's logic to a WebView. Each finished page calls the view model's
 * getCssJsCodeForDyslexia with the view, reveals the web view and may record baseUrl. Every url
 * navigation decision is handed to the activity's checkOverrideUrl. SSL errors cancel the load,
 * and the remaining callbacks keep the default handling and log their name under the activity's
 * log tag.
 */
package app.torvolin.web

import android.net.http.SslError
import android.os.Message
import android.webkit.ClientCertRequest
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb.TorvolinWebActivity

import app.helpers.getCssJsCodeForDyslexia
import app.ui.LoggerHolder

/**
 * Routes WebView callbacks for the TorvoLin activity; most of them only log and defer to the
 * default behaviour.
 */
class TorvolinWebViewClient(private val activity: TorvolinWebActivity) : WebViewClient() {

    override fun onLoadResource(view: WebView, url: String) {
        super.onLoadResource(view, url)
        LoggerHolder.logger.logI(activity.logTag, "onLoadResource")
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // This runs on every finished page, so each navigation repeats this call before the web
        // view is shown.
        activity.viewModel.getCssJsCodeForDyslexia(
            view
        )
        activity.showWebView()

        // Remember the first loaded url, or any url containing a hash route
        if (activity.baseUrl.isEmpty() || url.contains("#/")) {
            // Example: with baseUrl empty, loading /home sets it; /home#/docs then overwrites it;
            // a later /about leaves it at /home#/docs.
            activity.baseUrl = url
        }
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
        super.onReceivedClientCertRequest(view, request)
        LoggerHolder.logger.logI(activity.logTag, "onReceivedClientCertRequest")
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        LoggerHolder.logger.logI(activity.logTag, "onReceivedSslError")
        // No super call is made here: every SSL error cancels the load whatever its type, and
        // nothing is logged beyond the event name.
        handler.cancel()
    }

    override fun onSafeBrowsingHit(
        view: WebView, request: WebResourceRequest, threatType: Int, callback: SafeBrowsingResponse
    ) {
        super.onSafeBrowsingHit(view, request, threatType, callback)
        LoggerHolder.logger.logI(activity.logTag, "onSafeBrowsingHit")
    }

    override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg)
        LoggerHolder.logger.logI(activity.logTag, "onTooManyRedirects")
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LoggerHolder.logger.logI(activity.logTag, "shouldOverrideUrlLoading")
        // Returning true stops the WebView from loading the url itself, so the decision rests
        // entirely with the activity.
        return activity.checkOverrideUrl(view, url)
    }
}
