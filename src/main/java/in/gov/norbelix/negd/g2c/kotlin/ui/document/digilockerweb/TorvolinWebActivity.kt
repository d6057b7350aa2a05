/*
 * Hosts the Torvolin sign-in web page in a WebView and reacts to the redirects that page makes.
 * onViewCreated configures the WebView, installs a TorvolinWebViewClient that receives this
 * activity, reads the "url" extra and loads it through loadUrlOrShowError, which swaps between a
 * progress overlay and a network-error overlay. checkOverrideUrl turns a localhost callback into
 * either a login through the view model or an OK result, shows a message dialog on a failed
 * status, and closes the screen on error redirects. onBackPressed steps back through the page
 * history until the base page or a remote-config listed page is reached.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.document.digilockerweb

import android.app.Dialog
import android.net.Uri
import android.view.View
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.WebViewBinding
import app.torvolin.web.TorvolinWebViewClient
import app.files.launchMain
import app.helpers.clearWebViewCache
import app.helpers.clearWebViewCookies
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView
import org.json.JSONArray
import app.repository.AppRepository as StorageRepositoryImpl
import app.ui.ExceptionUtils
import utils.AnalyticsHelper.sendScreenNameAnalytics

class TorvolinWebActivity : BaseActivity<TorvolinWebActivityViewModel, WebViewBinding>() {
    val logTag = "javaClass"

    /**
     * Empty until onViewCreated copies the "url" intent extra; while it stays empty,
     * loadUrlOrShowError loads nothing.
     */
    private var url = ""
    var baseUrl = ""

    override fun getContainerId(): Int
        = 0

    override fun getLayoutId(): Int
        = R.layout.web_view

    /**
     * Handles the Torvolin callback and error redirects; returns true when the url was handled here.
     * */
    fun checkOverrideUrl(view: WebView, url: String): Boolean {
        try {
            if ((url.startsWith("https://localhost/callback") || url.contains("encdata")) &&
                Uri.parse(url).host.equals("localhost", true)
            ) {
                val uri = Uri.parse(url)
                // The status check ignores case, so "Y" and "y" both count as success; a missing
                // status is treated as failure and takes the dialog branch.
                if (uri.getQueryParameter("status").equals("y", true)) {
                    if (!viewModel.isUserLoggedIn()) {
                        val encData = uri.getQueryParameter("encdata")
                        val code = uri.getQueryParameter("code")
                        viewModel.setTorvolinPreference(
                            "Y",
                            uri.getQueryParameter("atkn"),
                            uri.getQueryParameter("rtkn")
                        )
                        // The code and login flag are written only when both encdata and code are
                        // present; doDigiLogin is still called, with an empty string when encdata
                        // is absent.
                        if (encData != null && code != null) {
                            (viewModel.storageRepository as StorageRepositoryImpl)
                                .writeEncryptedSharePreference("digi_code", code)
                            (viewModel.storageRepository as StorageRepositoryImpl)
                                .writeEncryptedSharePreference("is_digi_login", "true")
                        }
                        viewModel.doDigiLogin(encData ?: "", this)
                    } else {
                        // Logged-in user: cache and cookies are dropped and the new tokens saved
                        // before returning RESULT_OK to the caller.
                        viewDataBinding.wvTorvolin.clearCache(true)
                        view.clearWebViewCookies()
                        viewModel.setTorvolinPreference(
                            "Y",
                            uri.getQueryParameter("atkn"),
                            uri.getQueryParameter("rtkn")
                        )
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    // The dialog cannot be cancelled or dismissed by touching outside, so the OK
                    // button is the only way out, and it also closes the activity.
                    val message = uri.getQueryParameter("message")
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_message)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    val messageView = dialog.findViewById<View>(R.id.tv_message) as AppCompatTextView
                    messageView.text = message
                    val okButton = dialog.findViewById<View>(R.id.btn_ok) as CustomButtonView
                    okButton.setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                }
            } else if (url.contains("error")) {
                if (Uri.parse(url).getQueryParameter("error").equals("consent_required", true)) {
                    finish()
                    return false
                }
                finish()
                return false
            } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return false
            } else {
                // Every other http or https url is reloaded in this same WebView through a post,
                // and true is returned to mark it handled.
                view.post { view.loadUrl(url) }
            }
            return true
        } catch (e: Exception) {
            // Any exception while parsing or handling makes the method return false.
            e.printStackTrace()
        }
        return false
    }

    override fun onBackPressed() {
        baseUrl?.let {
            try {
                // Page history is walked only while the WebView has focus and can go back;
                // otherwise the screen closes.
                if (viewDataBinding.wvTorvolin.isFocused && viewDataBinding.wvTorvolin.canGoBack()) {
                    // Reaching the base page, with or without a trailing slash, closes the screen
                    // instead of going further back.
                    if (viewDataBinding.wvTorvolin.url.toString()
                            .equals(baseUrl, true) || viewDataBinding.wvTorvolin.url.toString()
                            .equals("$baseUrl/", true)
                    ) {
                        finish()
                    } else {
                        try {
                            val forceUrlBack = JSONArray(remoteConfig.getString("webview_force_back_url"))
                            var found = false
                            for (i in 0 until forceUrlBack.length()) {
                                val forceUrl = forceUrlBack.getString(i)
                                if (forceUrl.equals(viewDataBinding.wvTorvolin.url, true)) {
                                    found = true
                                    break
                                }
                                if (forceUrl.equals(baseUrl, true)) {
                                    finish()
                                }
                            }
                            if (!found) {
                                viewDataBinding.wvTorvolin.goBack()
                            }
                        } catch (e: Exception) {
                            ExceptionUtils.printException(e)
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                finish()
            }
        } ?: finish()
        // Runs after whichever branch above was taken: when offline or while the progress or error
        // overlay is visible, the screen closes.
        if (!isNetworkConnected() || viewDataBinding.inProgressError.root.visibility == View.VISIBLE) {
            finish()
        }
    }

    /**
     * The WebView is destroyed after super.onDestroy, with any failure only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewDataBinding.wvTorvolin.destroy()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun onPause() {
        try {
            // super.onPause sits inside the try, so a failure there is logged instead of thrown.
            super.onPause()
            viewDataBinding.wvTorvolin.onPause()
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            viewDataBinding.wvTorvolin.onResume()
            sendScreenNameAnalytics(this, "Torvolin Webview Screen")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    override fun onViewCreated() {
        viewDataBinding.contentInclude.tvTitle.text = if (viewModel.isUserLoggedIn()) {
            getString(R.string.update_my_details)
        } else {
            getString(R.string.create_my_account)
        }

        // Cached data is cleared before anything loads, and the LOAD_NO_CACHE mode set below keeps
        // later pages from being served from cache.
        viewDataBinding.wvTorvolin.clearWebViewCache(true)

        // Keeps a collector on the view model's event flow while this coroutine runs.
        launchMain {
            viewModel.loginSignupEventsStateFlow.collect { }
        }

        if (intent.getStringExtra("intentType") != null) {
            intent.getStringExtra("intentType")
            intent.getStringExtra("intentValue")
        }
        intent.getStringExtra("url")?.let {
            url = it
        }

        try {
            // Settings are applied before the client is attached and the url loaded; a failure
            // here is logged and loading still goes ahead.
            viewDataBinding.wvTorvolin.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            viewDataBinding.wvTorvolin.clearHistory()
            viewDataBinding.wvTorvolin.settings.javaScriptEnabled = true
            viewDataBinding.wvTorvolin.settings.javaScriptCanOpenWindowsAutomatically = true
            viewDataBinding.wvTorvolin.settings.domStorageEnabled = true
            viewDataBinding.wvTorvolin.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            viewDataBinding.wvTorvolin.settings.loadWithOverviewMode = true
            viewDataBinding.wvTorvolin.settings.useWideViewPort = true
            viewDataBinding.wvTorvolin.settings.databaseEnabled = false
            viewDataBinding.wvTorvolin.settings.setGeolocationEnabled(false)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // The client is created with this activity as its argument.
        viewDataBinding.wvTorvolin.webViewClient = TorvolinWebViewClient(this)
        loadUrlOrShowError()
    }

    override fun setViewClickListeners() {
        viewDataBinding.contentInclude.btnBack.setOnClickListener { onBackPressed() }
        viewDataBinding.inProgressError.btnRetry.setOnClickListener { loadUrlOrShowError() }
    }

    /**
     * Loads the url, or shows the network error view when offline.
     * */
    private fun loadUrlOrShowError() {
        // Online with a url: the WebView is hidden behind the progress overlay while it loads, and
        // stays hidden until showWebView runs. Online with an empty url: nothing changes.
        if (isNetworkConnected()) {
            if (url.isNotEmpty()) {
                viewDataBinding.apply {
                    wvTorvolin.visibility = View.GONE
                    inProgressError.root.visibility = View.VISIBLE
                    inProgressError.layoutError.visibility = View.GONE
                    inProgressError.layoutProgress.visibility = View.VISIBLE
                    wvTorvolin.loadUrl(url.trim())
                }
            }
        } else {
            // showWebView first resets the overlays, then the lines below hide the WebView again
            // and show the network-error layout with its retry button.
            showWebView()
            viewDataBinding.apply {
                wvTorvolin.visibility = View.GONE
                inProgressError.root.visibility = View.VISIBLE
                inProgressError.layoutError.visibility = View.VISIBLE
                inProgressError.tvErrorTitle.setText(R.string.error_network)
                inProgressError.errorDescription.visibility = View.GONE
                inProgressError.ivError.setImageResource(R.mipmap.img_net_error)
                inProgressError.btnRetry.visibility = View.VISIBLE
                inProgressError.btnRetry.setText(R.string.try_again)
            }
        }
    }

    /**
     * Makes the WebView visible and hides the whole overlay, including both its progress and error
     * layouts.
     */
    fun showWebView() {
        viewDataBinding.wvTorvolin.visibility = View.VISIBLE
        viewDataBinding.inProgressError.root.visibility = View.GONE
        viewDataBinding.inProgressError.layoutProgress.visibility = View.GONE
        viewDataBinding.inProgressError.layoutError.visibility = View.GONE
    }
}
