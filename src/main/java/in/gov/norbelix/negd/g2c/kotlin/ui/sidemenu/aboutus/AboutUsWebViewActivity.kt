/*
 * Shows a help page in a WebView, using the URL passed in the "intent_about_us_web_url" extra.
 * onViewCreated adapts that URL for dark mode and then for language, and stores the result in
 * pageUrl. It then wires the back and retry buttons to AboutUsClickListener with codes 0 and 1,
 * sets up the WebView and calls loadPage. loadPage shows a loading panel over the hidden WebView,
 * showWebView reveals the page, and showErrorState shows the no-network panel. The listener and
 * the AboutUsWebViewClient both get this activity, so these public methods are the ones they can
 * call.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus

import android.view.View
import app.aboutus.AboutUsClickListener
import app.aboutus.AboutUsWebViewClient
import app.files.getDarkModeSupportedUrl
import app.files.getLangSupportedUrl
import app.ui.printException
import app.databinding.WebBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class AboutUsWebViewActivity : BaseActivity<AboutUsWebViewActivityViewModel, WebBinding>() {
    /**
     * Stays empty until onViewCreated runs, and loadPage does nothing while it is empty.
     */
    var pageUrl: String = ""

    override fun getContainerId() = 0

    override fun getLayoutId(): Int = R.layout.web

    override fun onViewCreated() {
        // The dark-mode step runs first and its result is passed to the language step. A missing
        // extra becomes "" and flows through both steps.
        pageUrl = viewModel.getLangSupportedUrl(
            this,
            viewModel.getDarkModeSupportedUrl(this, intent.getStringExtra("intent_about_us_web_url") ?: "")
        )
        val binding = viewDataBinding!!
        binding.mHeader.tvTitle.text = intent.getStringExtra("intent_about_us_title") ?: ""
        binding.mHeader.ivBack.setOnClickListener(AboutUsClickListener(this, 0))
        binding.mToolbar.tvRetry.setOnClickListener(AboutUsClickListener(this, 1))
        // If any setting throws, the exception is only printed and loadPage still runs, possibly
        // without the custom client.
        try {
            binding.mWebView.settings.javaScriptEnabled = true
            binding.mWebView.settings.domStorageEnabled = true;
            binding.mWebView.webViewClient = AboutUsWebViewClient(this)
        } catch (e: Exception) {
            e.printException()
        }
        loadPage()
    }

    override fun setViewClickListeners() {}

    fun loadPage() {
        // When offline, the URL is never requested and the no-network panel (code 0) is shown
        // instead.
        if (isNetworkConnected()) {
            // When online but the URL is empty, none of the views change.
            if (pageUrl.isNotEmpty()) {
                // keep the web view hidden and show the loading state until the page arrives
                viewDataBinding?.mWebView?.visibility = View.GONE
                viewDataBinding?.mToolbar?.root?.visibility = View.VISIBLE
                viewDataBinding?.mToolbar?.errorView?.visibility = View.GONE
                viewDataBinding?.mToolbar?.loadingView?.visibility = View.VISIBLE
                // trim drops any leading or trailing whitespace from the URL before it is loaded.
                viewDataBinding?.mWebView?.loadUrl(pageUrl.trim())
            }
        } else {
            showErrorState(0)
        }
    }

    /**
     * First resets the panels through showWebView, then hides the WebView again. Only code 0 fills
     * in the error panel; any other code leaves both the WebView and the panel hidden.
     */
    fun showErrorState(errorCode: Int) {
        showWebView()
        viewDataBinding?.mWebView?.visibility = View.GONE
        when (errorCode) {
            // no network connection
            0 -> {
                viewDataBinding?.mToolbar?.root?.visibility = View.VISIBLE
                viewDataBinding?.mToolbar?.errorView?.visibility = View.VISIBLE
                viewDataBinding?.mToolbar?.tvErrorTitle?.setText(R.string.err_dlg_no_intenet_title)
                // The no-network state shows just a title, an image and a retry button, with no
                // message text.
                viewDataBinding?.mToolbar?.tvErrorMessage?.visibility = View.GONE
                viewDataBinding?.mToolbar?.ivError?.setImageResource(R.drawable.ic_No_Internet)
                viewDataBinding?.mToolbar?.tvRetry?.visibility = View.VISIBLE
                viewDataBinding?.mToolbar?.tvRetry?.setText(R.string.action_retry)
            }
        }
    }

    /**
     * Shows the WebView and hides the whole status panel, along with its loading and error views.
     */
    fun showWebView() {
        viewDataBinding?.mWebView?.visibility = View.VISIBLE
        viewDataBinding?.mToolbar?.root?.visibility = View.GONE
        viewDataBinding?.mToolbar?.loadingView?.visibility = View.GONE
        viewDataBinding?.mToolbar?.errorView?.visibility = View.GONE
    }
}
