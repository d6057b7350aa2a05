/*
 * Handles guide redirections from page JavaScript: Gson parses the JSON into UmangGuideResponse,
 * and its redirect_event string picks the destination. Routing goes through the WebViewCallbacks
 * listener, which starts side-menu, application-list, FAQ, language, department, scheme or service
 * screens. Several events need a logged-in user and show the login popup otherwise. Unknown events
 * and null nested objects lead to no action, and any exception during parsing or routing is
 * printed and swallowed.
 */
package app.download

import android.content.Intent
import android.webkit.JavascriptInterface
import app.helpers.startChangeLanguageScreen
import app.helpers.checkAndRedirectToDepartmentWeb
import app.ui.ExceptionUtils
import app.webview.WebViewCallbacks
import app.webview2.getSchemeCommonWebIntent
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.guide.UmangGuideResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.ApplicationListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.aboutus.AboutUsWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

class GuideCallbackInterface(private val listener: WebViewCallbacks) {

    @JavascriptInterface
    fun guideRedirection(jsonData: String?) {
        try {
            val umangGuideResponse = Gson().fromJson(
                jsonData,
                UmangGuideResponse::class.java
            )
            // A null or empty redirect_event means nothing is routed; null jsonData makes Gson
            // return null, so the property access throws and is caught.
            if (umangGuideResponse.redirect_event != null && umangGuideResponse.redirect_event!!
                    .isNotEmpty()
            ) {
                routeEvent(umangGuideResponse.redirect_event!!, umangGuideResponse)
            }
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex)
        }
    }

    private fun routeEvent(event: String, gResponse: UmangGuideResponse) {
        // The when has no else branch, so an unrecognized event string does nothing.
        when (event) {
            "sidemenu" -> {
                val i = Intent(
                    listener.context,
                    SideMenuActivity::class.java
                )
                listener.startActivity(i, true)
            }
            "sidemenu_phone_support", "sidemenu_email_support" -> {
                val i = Intent(
                    listener.context,
                    SideMenuActivity::class.java
                )
                // The event name itself is passed as the "type" extra.
                i.putExtra("type", event)
                listener.startActivity(i, true)
            }
            "sidemenu_feedback", "sidemenu_lock_security" -> {
                // Feedback and lock-security need a logged-in user; otherwise the login popup
                // opens with an empty argument.
                if (listener.isUserLoggedIn()) {
                    val i = Intent(
                        listener.context,
                        SideMenuActivity::class.java
                    )
                    i.putExtra("type", event)
                    listener.startActivity(i, true)
                } else
                    listener.showLoginPopup("")
            }
            "sidemenu_multiprofile" -> {
                // Opens SideMenuActivity without a type extra, the same as the plain sidemenu
                // event, but only when the user is logged in.
                if (listener.isUserLoggedIn()) {
                    val i = Intent(
                        listener.context,
                        SideMenuActivity::class.java
                    )
                    listener.startActivity(i, true)
                } else
                    listener.showLoginPopup("")
            }
            "sidemenu_transactions_history" -> {
                if (listener.isUserLoggedIn()) {
                    val i = Intent(
                        listener.context,
                        ApplicationListActivity::class.java
                    )
                    listener.startActivity(i, true)
                } else
                    listener.showLoginPopup("")
            }
            "sidemenu_chat" -> if (listener.isUserLoggedIn()) {
                listener.startChat()
            } else {
                listener.showLoginPopup("")
            }
            "sidemenu_faq" -> {
                val aboutUsIntent = Intent(
                    listener.context,
                    AboutUsWebViewActivity::class.java
                )
                // SINGLE_TOP reuses an AboutUsWebViewActivity that is already at the top instead
                // of stacking a new one, and the FAQ URL is passed as an extra.
                aboutUsIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                aboutUsIntent.putExtra("intent_about_us_web_url", "https://web.norbelix.gov.in/help/faqs/list?index=1")
                listener.startActivity(aboutUsIntent, false)

            }
            "change_language" -> listener.context.startChangeLanguageScreen(true)

            "department_web" -> if (gResponse.department != null) {
                // Runs only when department is present; a missing department_type becomes an empty
                // string, and the id is converted with toString.
                listener.activity.checkAndRedirectToDepartmentWeb(
                    listener.isUserLoggedIn(), gResponse.department!!.department_type
                        ?: "",
                    gResponse.department!!.department_url, gResponse.department!!.department_name,
                    gResponse.department!!.department_id.toString(),
                    UmangApplication.languageCode, null, null, null, false
                )


            }

            "schemes_web" -> if (gResponse.scheme != null) {

                // The scheme slug is appended to the fixed detail URL and also passed separately
                // with the scheme name; nothing happens when scheme is null.
                listener.startActivity(
                    listener.context.getSchemeCommonWebIntent(
                        "https://web.norbelix.gov.in/scheme_detail/${gResponse.scheme!!.slug}",
                        "cwb_from_scheme_detail",
                        listener.context.getString(R.string.scheme_detail), gResponse.scheme!!.slug,
                        gResponse.scheme!!.scheme_name
                    ), false
                )
            }
            "service_web" ->
                if (gResponse.service != null) {
                    // Mirrors the department_web branch with the service fields: a null
                    // service_type becomes an empty string, and the trailing arguments are the
                    // same null and false values.
                    listener.activity.checkAndRedirectToDepartmentWeb(
                        listener.isUserLoggedIn(), gResponse.service!!.service_type
                            ?: "",
                        gResponse.service!!.url, gResponse.service!!.service_name,
                        gResponse.service!!.service_id.toString(), UmangApplication.languageCode,
                        null, null, null, false
                    )
                }
        }
    }

}
