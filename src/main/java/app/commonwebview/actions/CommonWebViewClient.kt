/*
 * Handles WebView page events for CommonWebViewActivity by reading and writing the activity's
 * shared fields. onReceivedError sets isWebPageLoaded when the connection is lost. The next
 * onPageStarted clears that flag and restarts the activity if the network is back. Finished pages
 * reveal the WebView and may update baseUrl. Each navigation may first clear service sessions, and
 * then the shared callback handler decides how it is handled.
 */
package app.commonwebview.actions

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.helpers.getCssJsCodeForDyslexia
import app.helpers.handleWebViewCallbacks
import app.ui.ExceptionUtils
import app.ui.showAlertDialog
import com.just.agentweb.WebViewClient
import com.karumi.dexter.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class CommonWebViewClient(
    private val activity: CommonWebViewActivity,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        activity.viewModel.getCssJsCodeForDyslexia(view)
        try {
            activity.showWebView()
            view.visibility = View.VISIBLE

            // A null baseUrl fails the isEmpty check, so it is replaced only by a URL containing a
            // '#/' route. An empty baseUrl is replaced by any finished URL.
            if (activity.baseUrl?.isEmpty() == true || url.contains("#/")) {
                activity.baseUrl = url
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (url.contains("check-eligibility")) {
            activity.viewDataBinding.progressContainer.titleText.text =
                activity.getString(2132017664)
        } else {
            activity.viewDataBinding.progressContainer.titleText.text = activity.serviceName
        }

        // Consumes the flag set on ERR_INTERNET_DISCONNECTED. It is cleared first, so the restart
        // happens at most once, and without a network nothing is restarted.
        if (activity.isWebPageLoaded) {
            activity.isWebPageLoaded = false
            if (activity.isNetworkConnected()) {
                activity.finish()
                activity.startActivity(activity.intent)
            }
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        if (error.description.toString().equals("net::ERR_INTERNET_DISCONNECTED", ignoreCase = true)) {
            activity.isWebPageLoaded = true
        } else if (request.isForMainFrame && error.description.toString().equals("net::ERR_CACHE_MISS", ignoreCase = true)) {
            // On a main-frame cache miss with a network, the activity restarts with its original intent.
            if (activity.isNetworkConnected()) {
                activity.finish()
                activity.startActivity(activity.intent)
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Every SSL error cancels the load directly, with no dialog and no way to proceed.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            // Sessions are cleared only when the remote config value equals '1', ignoring case.
            // The URL is trimmed of surrounding whitespace and control characters and changed from
            // http: to https: before it is passed on.
            if (activity.remoteConfig.getString("android_splus_cache").equals("1", ignoreCase = true)) {
                activity.clearServicePlusSessions(request.url.toString().trim { it <= ' ' }.replace("http:", "https:"), activity.remoteConfig.getString("android_splus_urls"))
            }

        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // Any exception above is only logged, so this call is always reached. Its result tells the
        // WebView whether to skip the load, and it receives a fresh copy of the activity's
        // headers.
        return view.handleWebViewCallbacks(request.url.toString().trim { it <= ' ' }, activity, activity.additionalHeaders.toMutableMap())
    }
}
