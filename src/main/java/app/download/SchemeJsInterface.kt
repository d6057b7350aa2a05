/*
 * Exposes scheme actions to JavaScript running in a WebView. Each @JavascriptInterface method
 * parses the string the page sends, and several log an analytics event. Each then acts through the
 * SchemeBookmarkCallbacks listener, which supplies the activity, context, launching intent and
 * navigation helpers. Every method wraps its work in try/catch and only prints exceptions, so
 * malformed JSON or a missing key ends the call and nothing is returned to the page.
 */
package app.download

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.webkit.JavascriptInterface
import app.helpers.checkAndRedirectToSchemeWebOnUiThread
import app.ui.logAnalyticsSchemeEvent
import app.ui.ExceptionUtils
import app.webview.SchemeBookmarkCallbacks
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListActivity
import org.json.JSONObject

class SchemeJsInterface(private val listener: SchemeBookmarkCallbacks) {

    /**
     * Passes the page's JSON string unparsed to the listener's saveSchemeBookmark.
     */
    @JavascriptInterface
    fun schemeBookmarkCallback(json: String) {
        try {
            listener.saveSchemeBookmark(json)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun schemeApply(strResponse: String?) {
        try {
            listener.activity.logAnalyticsSchemeEvent("Apply Button_SDWS_And", "SDWS_And")
            // An empty scheme_name, whether missing or blank, falls back to the apply string for
            // both title arguments below.
            var schemeName = listener.commonWebViewIntent.getStringExtra("scheme_name") ?: ""
            // A null response becomes "", which JSONObject rejects, so the catch ends the call
            // before any redirect.
            val eligibilityJson = JSONObject(strResponse ?: "")
            // Redirects through the UI-thread helper; a missing url key throws before anything
            // opens.
            listener.activity.checkAndRedirectToSchemeWebOnUiThread(
                listener.isUserLoggedIn(), listener.serviceId,
                schemeName.ifEmpty { listener.context.getString(R.string.apply) },
                schemeName.ifEmpty { listener.context.getString(R.string.apply) },
                eligibilityJson.getString("url").toString(),
                "cwb_from_scheme_apply"
            )
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun schemeSearch(json: String) {
        try {
            listener.activity.logAnalyticsSchemeEvent("Search_SDWS_And", "SDWS_And")
            val jsonObject = JSONObject(json)
            listener.apply {
                // Inside with, this is the built intent, so startActivity and setResult below
                // receive it.
                with(
                    getIntent(AllSchemeListActivity::class.java).apply {
                        // The page chooses the extra key: for {"type":"k","data":"v"} the intent
                        // carries extra k with value v.
                        putExtra(jsonObject.getString("type"), jsonObject.getString("data") ?: "")
                        if (jsonObject.has("filter"))
                            putExtra("filter_category", jsonObject.getString("filter"))
                        if (commonWebViewIntent.getBooleanExtra("is_start_all_scheme", false)) {
                            putExtra("all_scheme_list_from", "from_scheme_detail")
                        }
                    },
                ) {
                    // The same flag that set the origin extra picks the route. When true, the list
                    // screen is started. When false, the intent is returned as RESULT_OK and the
                    // activity finishes, so the caller reads the extras.
                    if (commonWebViewIntent.getBooleanExtra("is_start_all_scheme", false)) {
                        startActivity(this, false)
                    } else {
                        setResult(RESULT_OK, this)
                        finishActivity()
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun schemeShare(strResponse: String?) {
        try {
            listener.activity.logAnalyticsSchemeEvent("Share Button_SDWS_And", "SDWS_And")
            val shareJson = JSONObject(strResponse ?: "")
            // Shares the url field as plain text through a chooser titled Share Via.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareJson.getString("url"))
            }.run {
                Intent.createChooser(this, "Share Via")?.run {
                    listener.startActivity(this, false)
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun schemeCheckEligibility(strResponse: String?) {
        try {
            listener.activity.logAnalyticsSchemeEvent("Eligibility Button_SDWS_And", "SDWS_And")
            JSONObject(strResponse ?: "").run {
                // The dialog appears whenever the isApplyEnable key exists, whatever its value,
                // with text read from the mesage key.
                if (this.has("isApplyEnable")) {
                    listener.openDialog("Check Scheme Eligibility", getString("mesage"), "", "OK", "SCHEME")
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun openBrowserScheme(json: String) {
        try {
            listener.startActionViewIntent(JSONObject(json).getString("url"))
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun findSchemeForYou(json: String) {
        try {
            val jsonObject = JSONObject(json)
            // Expects {"data":{"q":...}}; the q string becomes find_scheme_filter_query on the
            // list screen's intent.
            val queriesJson: JSONObject = jsonObject.getJSONObject("data")
            val queries = queriesJson.getString("q")
            listener.apply {
                getIntent(AllSchemeListActivity::class.java).apply {
                    putExtra("find_scheme_filter_query", queries)
                    putExtra("all_scheme_list_from", "from_find_scheme_for_you")
                    startActivity(this, false)
                }
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
