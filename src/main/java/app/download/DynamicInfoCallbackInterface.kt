/*
 * This bridge parses JSON strings sent from page JavaScript and turns them into navigation through
 * the WebViewCallbacks listener. The target is the home screen, a browser or in-app web page, or a
 * department web view. Each method catches JSON errors and prints them, so malformed input from
 * the page does nothing.
 */
package app.download

import android.webkit.JavascriptInterface
import app.files.getLoggedInUserHomeIntent
import app.files.isNotInternationalApp
import app.ui.ExceptionUtils
import app.webview.WebViewCallbacks
import app.webview2.startDepartmentCommonWebView
import `in`.gov.norbelix.negd.g2c.UmangApplication
import org.json.JSONException
import org.json.JSONObject

class DynamicInfoCallbackInterface(private val listener: WebViewCallbacks) {

    @JavascriptInterface
    fun openBottomTab(json: String) {
        try {
            val jsonObject = JSONObject(json)
            // Only an openView of "3" navigates, and only when isNotInternationalApp returns true;
            // a missing key throws and is caught.
            if (jsonObject.getString("openView") == "3" && isNotInternationalApp()) {
                val intent = listener.activity.getLoggedInUserHomeIntent()
                listener.startActivity(intent, false)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    @JavascriptInterface
    fun openDepartmentABC(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val DepartmentUrl = jsonObject.getString("url")
            val departmentName = jsonObject.getString("title")
            val actionType = jsonObject.getString("actionType")

            // Determine whether to open in browser or internally
            val isBrowserAction = actionType.equals("browser", true)
            // The comparison ignores case, so "Browser" also opens externally through
            // startActionViewIntent.
            if (isBrowserAction) {
                listener.startActionViewIntent(DepartmentUrl)
            } else {
                listener.startBrowserWebActivity(departmentName, DepartmentUrl)
            }

        } catch (e: JSONException) {
            ExceptionUtils.printException(e)
        }
    }


    @JavascriptInterface
    fun openDepartment(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val pageTitle = jsonObject.getString("name")
            var deptId: String? = jsonObject.getString("deptId")
            val pageUrl = jsonObject.getString("url")
            val serviceId = jsonObject.getString("serviceId")
            val mLanguageCode = UmangApplication.languageCode
            // Uses serviceId when it is non-empty, otherwise deptId, otherwise an empty string;
            // every key is required, because getString throws when one is missing.
            listener.context.startDepartmentCommonWebView(
                pageUrl, serviceId?.takeIf { it.isNotEmpty() }
                    ?: (deptId?.takeIf { it.isNotEmpty() } ?: ""), pageTitle, mLanguageCode
            )
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
