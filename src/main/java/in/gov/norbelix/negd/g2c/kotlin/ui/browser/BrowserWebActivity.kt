/*
 * Shows a web page whose address and title come from the launching intent, inside an AgentWeb view
 * that fills the layout's linear container, with a toolbar back icon. When the intent carries an
 * "is_public" extra, the view model builds a JSON header that is attached as X-App-Data along with
 * a Content-Type, and cookies are set for the page's host before loading. Otherwise the header map
 * stays empty. After loading starts, the WebView's history and cache are cleared and JavaScript
 * and DOM storage are switched on.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.browser

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import app.databinding.ToolbarBinding5
import app.files.Md5Utils
import app.sidemenu.callbacks.ClickHandler
import app.ui.ExceptionUtils
import app.webview3.BrowserWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.filechooser.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import java.net.URL
import java.nio.charset.Charset

class BrowserWebActivity : BaseActivity<BrowserWebActivityViewModel, ToolbarBinding5>() {


    override fun onViewCreated() {

        viewDataBinding.headerView.titleText.text = intent.getStringExtra("title")

        // Only the presence of the extra is checked, so any value, even false, selects the header
        // branch.
        val isPublic = intent.hasExtra("is_public")

        if (isPublic) {
            // A non-empty PrefToken picks the logged-in header. The view model checks that token
            // again and builds a guest profile when it is empty.
            var encodedInfo: String = if (viewModel.getStringSharedPref("PrefToken", "").isNotEmpty()) viewModel.getHeaderEncodedStringLoggedIn(this) else viewModel.getHeaderEncodedString(this)
            val charsetFN = Charset.forName("UTF-8")
            encodedInfo = String(encodedInfo.toByteArray(Charsets.UTF_8), charsetFN)

            // headers is filled only here, so the else branch passes an empty map to
            // additionalHttpHeader.
            headers["X-App-Data"] = encodedInfo
            headers["Content-Type"] = "application/vnd.umang.web+json; charset=UTF-8"

            val cookieManager = CookieManager.getInstance()

            try {

                // A missing or malformed url extra throws here. The catch logs it and skips the
                // cookies, but the page load below still runs with the same extra.
                val urlConnection = URL(intent.getStringExtra("url"))
                val host: String = urlConnection.host

                // The same two cookies go to the platform CookieManager and through
                // AgentWebConfig.syncCookie, keyed by host only.
                cookieManager.setCookie(host, "Web-View=true")
                cookieManager.setCookie(host, "ver=" + Md5Utils.getAppVersionCode(this))
                AgentWebConfig.syncCookie(host, "Web-View=true")
                AgentWebConfig.syncCookie(host, "ver=" + Md5Utils.getAppVersionCode(this))

            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }

            // -1 for both layout params is MATCH_PARENT, so the web view fills the container. go()
            // starts loading before the settings below are applied.
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(viewDataBinding.linearLayout, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout
                // ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                //使用默认进度条
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .additionalHttpHeader(intent.getStringExtra("url"), headers)//设置请求头
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setWebViewClient(webClient)
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(intent.getStringExtra("url"))

        } else {

            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(viewDataBinding.linearLayout, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout
                // ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                //使用默认进度条
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .additionalHttpHeader(intent.getStringExtra("url"), headers)//设置请求头
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setWebViewClient(webClient)
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(intent.getStringExtra("url"))

        }

        //noinspection ConstantConditions
        mAgentWeb?.webCreator?.webView?.clearHistory()
        // Runs after go(). It wipes this WebView's back history and both its memory and disk
        // cache.
        mAgentWeb?.webCreator?.webView?.clearCache(true)

        // Each step is null-safe, so nothing is set if AgentWeb has not produced a WebView.
        val webSettings: WebSettings? = mAgentWeb?.webCreator?.webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true
        // AgentWeb debugging is turned on only when the app is built debuggable.
        if ((applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug()
        }

    }

    /**
     * Assigned in onViewCreated and null until then.
     */
    var mAgentWeb: AgentWeb? = null

    private val headers: MutableMap<String?, String?> = HashMap()

    private val className = BrowserWebActivity::class.java.name

    /**
     * Built at construction with this activity, before onViewCreated hands it to AgentWeb.
     */
    private val webClient: BrowserWebViewClient = BrowserWebViewClient(this)

    override fun setViewClickListeners() {
        // ClickHandler receives this activity and the code 17 for the back icon.
        viewDataBinding.headerView.backIcon.setOnClickListener(ClickHandler(this, 17))
    }

    override fun getLayoutId(): Int
        = `in`.gov.norbelix.negd.g2c.R.layout.activity_browse_web

    /**
     * Returns 0, the NO_CONTAINER_ID value below.
     */
    override fun getContainerId(): Int
        = NO_CONTAINER_ID

    companion object {
        const val NO_CONTAINER_ID = 0
    }
}
